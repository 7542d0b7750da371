package com.evmezo.selfcare.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.selfcare.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as a device would, on the sample data in stubs/firestore.json. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private final String data = System.getProperty("firestore.data", "stubs/firestore.json");

    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void restoreData() {
        System.setProperty("firestore.data", data);
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main thread during start-up, such as fetch callbacks, before the
        // caller inspects the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static NavHostFragment navHost(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    static NavController navController(MainActivity activity) {
        return navHost(activity).getNavController();
    }

    /** Chooses an item of the options menu and returns the screen it leads to, once its fetch is done. */
    static Fragment choose(MainActivity activity, int itemId) {
        RoboMenu menu = new RoboMenu(activity);
        // The fake menu stays empty until the activity inflates R.menu.main into it; without this
        // step findItem would find nothing.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(itemId));
        shadowOf(getMainLooper()).idle();
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The recycler_view under root, after a layout pass. */
    static RecyclerView list(View root) {
        shadowOf(getMainLooper()).idle();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand so that it creates child views for its items.
        // The 1080 by 5000 pixel box is tall enough for every sample item to get one, and texts()
        // only sees children that exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
