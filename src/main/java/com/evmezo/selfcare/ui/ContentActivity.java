/*
 * Shows a vertical list of content entries that the caller passes in as JSON, with a banner ad and
 * an interstitial ad. onCreate uses the "TITLE" extra as the screen title and parses the
 * "CONTENTS" extra with Gson into a list of string-keyed maps for a ContentViewAdapter. The
 * interstitial is requested at start-up and shown on back press only if it has finished loading by
 * then.
 */
package com.evmezo.selfcare.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.selfcare.R;
import com.evmezo.selfcare.utils.ContentViewAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

public class ContentActivity extends AppCompatActivity {

    private ArrayList<Map<String,Object>> contents;
    private ContentViewAdapter adapter;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_care_common);

        //Ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is loaded here, well before use, because onBackPressed only shows it
        // when isLoaded is already true and never waits for it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adSelfCare));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        String strContents = intent.getStringExtra("CONTENTS");
        setTitle(intent.getStringExtra("TITLE"));
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson builds
        // a list of maps rather than working from an erased raw ArrayList.
        contents = gson.fromJson(strContents, new TypeToken<ArrayList<Map<String,Object>>>(){}.getType());
        adapter = new ContentViewAdapter(contents);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // The default back handling runs whether or not an ad was shown.
        super.onBackPressed();
    }

}
