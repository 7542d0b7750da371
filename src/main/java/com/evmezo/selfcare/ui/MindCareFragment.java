/*
 * Shows the mind-care category as a three-column grid filled from one Firestore document.
 * onCreateView inflates the shared care layout, starts a banner ad, shows a loading animation and
 * sets the grid manager, then requests the "Mind Care" document from the "Self Care" collection.
 * The completion listener takes the document's "sub_items" list and, if one was obtained, wraps it
 * in a MyGridViewAdapter tagged "Mind Care", attaches it and hides the animation. The view is
 * returned before the data arrives.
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

public class MindCareFragment extends Fragment {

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

        // Visible until the listener attaches an adapter; if no adapter is ever attached it stays
        // on screen.
        LottieAnimationView lottie = rootView.findViewById(R.id.animation_view);
        lottie.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        itemsArray = new ArrayList<>();
        itemsArray.clear();

        db.collection("Self Care")
                .document("Mind Care")
                .get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        // Unchecked cast; DocumentSnapshot.get returns null when the field or the
                        // document is missing.
                        itemsArray = (ArrayList<Map<String,Object>>) document.get("sub_items");
                    }
                    // Only the missing-field case is null: after a failed request itemsArray is
                    // still the empty list from above, so an empty grid is attached and the
                    // animation hidden, while a missing "sub_items" leaves no adapter and the
                    // animation running.
                    if (itemsArray!=null) {
                        adapter = new MyGridViewAdapter(itemsArray, "Mind Care");
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);
                        lottie.setVisibility(View.GONE);
                    }
                });

        return rootView;
    }

}
