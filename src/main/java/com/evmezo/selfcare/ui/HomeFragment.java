/*
 * Runs a one-off action chosen by the "type" argument when the fragment is first created, then
 * shows the home layout. "rate" opens the store page for this app's id, and "share" offers a
 * plain-text message through a chooser. Any other or missing type does nothing.
 */
package com.evmezo.selfcare.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evmezo.selfcare.BuildConfig;
import com.evmezo.selfcare.R;

/**
 * The start screen. RateFragment and ShareFragment forward here with a "type" argument, which is
 * carried out once, when the screen is first made.
 */
public class HomeFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the screen is reached with none, as at launch, and that counts
        // as no action.
        String type = getArguments() == null ? null : getArguments().getString("type");
        // A saved state means the fragment is being recreated, for example after rotation. The
        // action already ran then, and returning here keeps the store page or chooser from opening
        // a second time.
        if (savedInstanceState != null || type == null) {
            return;
        }
        if (type.equals("rate")) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
        } else if (type.equals("share")) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, BuildConfig.APPLICATION_ID));
            startActivity(Intent.createChooser(send, getString(R.string.menu_share)));
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

}
