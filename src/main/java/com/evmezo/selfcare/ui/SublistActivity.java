/*
 * Lists the documents of a Firestore subcollection as a three-column grid. The "CAT" extra names
 * the document under "Self Care", and the "SUBCAT" extra names the subcollection beneath it and is
 * also used as the screen title. Each returned document becomes a DatabaseObject of its id, its
 * "photo" string and its "contents" list, and once the query succeeds the collected objects are
 * shown through a SubListViewAdapter.
 */
package com.evmezo.selfcare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.selfcare.R;
import com.evmezo.selfcare.utils.DatabaseObject;
import com.evmezo.selfcare.utils.SubListViewAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Map;

public class SublistActivity extends AppCompatActivity {

    private ArrayList<Map<String,Object>> itemsArray;
    private ArrayList<DatabaseObject> databaseObjects;
    private SubListViewAdapter adapter;
    private DatabaseObject dObj;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_care_common);

        //Ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        itemsArray = new ArrayList<>();
        databaseObjects = new ArrayList<>();
        itemsArray.clear();
        databaseObjects.clear();

        Intent intent = getIntent();
        String cat = intent.getStringExtra("CAT");
        String subCat = intent.getStringExtra("SUBCAT");
        setTitle(subCat);

        // cat and subCat are used directly as path segments, so both extras must be present and
        // non-empty; Firestore's path builders reject a null or empty segment.
        db.collection("Self Care")
                .document(cat).collection(subCat)
                .get()
                .addOnCompleteListener(task -> {
                    // On failure no adapter is attached, so the grid stays empty.
                    if (task.isSuccessful()) {
                        for (QueryDocumentSnapshot document : task.getResult()) {
                            Log.d("ank", document.getId() + " => " + document.getData());
                            String id = document.getId();
                            String photo = (String)document.getData().get("photo");
                            // itemsArray is reassigned for each document, so each DatabaseObject
                            // gets its own document's list; the cast is unchecked and a missing
                            // "contents" field gives null.
                            itemsArray = (ArrayList<Map<String,Object>>) document.getData().get("contents");
                            dObj = new DatabaseObject(id, photo, itemsArray);
                            databaseObjects.add(dObj);
                        }
                        // The adapter is built once after the loop, over every document in the
                        // order the query returned them.
                        adapter = new SubListViewAdapter(databaseObjects);
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);
                    }
                });

    }

}
