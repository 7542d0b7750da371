package com.evmezo.selfcare.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evmezo.selfcare.R;

/**
 * Has no view of its own. Opening it sends the user straight on to home with type "rate", and home
 * handles the request.
 */
public class RateFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Hand the rating request over to the home screen
        Bundle bundle = new Bundle();
        bundle.putString("type", "rate");

        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(R.id.action_nav_rate_to_nav_home, bundle);

    }
}
