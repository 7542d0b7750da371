/*
 * Shows the body-care category as a three-column grid filled from one Firestore document.
 * onCreateView inflates the shared care layout, starts a banner ad, shows a loading animation and
 * sets the grid manager, then requests the "Body Care" document from the "Self Care" collection.
 * The completion listener reads that document's "sub_items" list, wraps it in a MyGridViewAdapter
 * tagged "Body Care", attaches it and hides the animation. The view is returned before the request
 * finishes, so the grid stays empty until the listener runs.
 */
package com.evmezo.selfcare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evmezo.selfcare.R;
import com.evmezo.selfcare.utils.MyGridViewAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Map;

public class BodyCareFragment extends Fragment {

    private ArrayList<Map<String,Object>> itemsArray;
    private MyGridViewAdapter adapter;
    private AdView mAdView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_care_common, container, false);

        //Ads
        mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The animation is made visible here and hidden only inside the completion listener, so it
        // is on screen while the Firestore request is in flight.
        LottieAnimationView lottie = rootView.findViewById(R.id.animation_view);
        lottie.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        itemsArray = new ArrayList<>();
        itemsArray.clear();

        db.collection("Self Care")
                .document("Body Care")
                .get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        // The cast is unchecked: each list element is expected to be a map for one
                        // grid cell, and a field of another shape throws ClassCastException here.
                        itemsArray = (ArrayList<Map<String,Object>>) document.get("sub_items");
                    }
                    adapter = new MyGridViewAdapter(itemsArray, "Body Care");
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);
                    lottie.setVisibility(View.GONE);
                });

        return rootView;
    }

}
