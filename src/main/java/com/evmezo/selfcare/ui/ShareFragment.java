package com.evmezo.selfcare.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evmezo.selfcare.R;

/**
 * Has no view of its own. Opening it forwards to home with type "share", so home carries out the
 * sharing.
 */
public class ShareFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Hand the share request over to the home screen
        Bundle bundle = new Bundle();
        bundle.putString("type", "share");

        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(R.id.action_nav_share_to_nav_home, bundle);
    }
}
