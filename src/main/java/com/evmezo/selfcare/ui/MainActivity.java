/*
 * Shows the navigation host layout and sends every options-menu choice to the navigation
 * controller, so each menu item's id is itself the navigation target.
 */
package com.evmezo.selfcare.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.evmezo.selfcare.R;

/**
 * The launcher: hosts the navigation graph, and its options menu opens the destination whose id the
 * chosen item carries.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // navigate() throws IllegalArgumentException when the id is neither a destination nor an
        // action known from the current one. Every item in R.menu.main therefore needs a matching
        // id in the graph.
        navHost.getNavController().navigate(item.getItemId());
        return true;
    }

}
