/*
 * Checks start-up and the options menu. The app opens on home with its action bar and starts
 * nothing. Each care item reaches its own fragment type. Rate and share start their outside
 * intents while home stays the current screen.
 */
package com.evmezo.selfcare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evmezo.selfcare.R;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeAndTheMenuOpensEachCareScreen() {
        MainActivity activity = start();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Self Care", activity.getSupportActionBar().getTitle());
        assertEquals(R.id.nav_home, navController(activity).getCurrentDestination().getId());
        // Home was reached without a type argument, so it starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(choose(activity, R.id.nav_body_care) instanceof BodyCareFragment);
        assertTrue(choose(activity, R.id.nav_mind_care) instanceof MindCareFragment);
        assertTrue(choose(activity, R.id.nav_soul_care) instanceof SoulCareFragment);
    }

    @Test
    public void rateOpensTheStorePageAndLeavesHomeShowing() {
        MainActivity activity = start();
        assertTrue(choose(activity, R.id.nav_rate) instanceof HomeFragment);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The app id in the test build is com.evmezo.selfcare.
        assertEquals("market://details?id=com.evmezo.selfcare", intent.getDataString());
        assertEquals(R.id.nav_home, navController(activity).getCurrentDestination().getId());
        // getBackStackEntry throws IllegalArgumentException for a destination that is not on the
        // back stack. This shows the rate screen did not stay there after forwarding to home.
        assertThrows(IllegalArgumentException.class, () -> navController(activity).getBackStackEntry(R.id.nav_rate));
    }

    @Test
    public void shareOffersTheStoreLinkAsText() {
        MainActivity activity = start();
        assertTrue(choose(activity, R.id.nav_share) instanceof HomeFragment);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser places the send intent in the chooser's EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.evmezo.selfcare"));
        assertThrows(IllegalArgumentException.class, () -> navController(activity).getBackStackEntry(R.id.nav_share));
    }
}
