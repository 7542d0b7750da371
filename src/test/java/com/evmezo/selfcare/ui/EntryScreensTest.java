/*
 * Follows the path from a care tile to its sublist, and from a sublist entry to its contents. It
 * checks both the intents each click starts and the screens those intents open. Each screen is
 * built from the captured intent, since Robolectric only records started activities and does not
 * launch them.
 */
package com.evmezo.selfcare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.selfcare.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class EntryScreensTest extends AppTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aCareTileOpensItsSubcategory() {
        MainActivity activity = start();
        RecyclerView grid = list(choose(activity, R.id.nav_body_care).requireView());
        // Child 0 is the "Skin" tile, the first title in the body care grid.
        grid.getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SublistActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Body Care", intent.getStringExtra("CAT"));
        assertEquals("Skin", intent.getStringExtra("SUBCAT"));

        SublistActivity sublist = open(SublistActivity.class, intent);
        assertEquals("Skin", sublist.getTitle());
        RecyclerView entries = list(sublist.getWindow().getDecorView());
        // Entries arrive in id order, which puts "Evening" before "Morning".
        assertEquals(Arrays.asList("Evening", "Morning"), texts(entries, R.id.grid_textView));
    }

    @Test
    public void anEntryOpensItsContents() {
        Intent sublistIntent = new Intent().putExtra("CAT", "Body Care").putExtra("SUBCAT", "Skin");
        SublistActivity sublist = open(SublistActivity.class, sublistIntent);
        // Child 1 is the "Morning" entry, given the id order shown above.
        list(sublist.getWindow().getDecorView()).getChildAt(1).performClick();

        Intent intent = shadowOf(sublist).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Morning", intent.getStringExtra("TITLE"));
        // CONTENTS is a single string holding the entry's contents list, so the test only checks
        // for one piece of its text.
        assertTrue(intent.getStringExtra("CONTENTS").contains("Drink a glass of water first."));

        ContentActivity content = open(ContentActivity.class, intent);
        assertEquals("Morning", content.getTitle());
        RecyclerView contents = list(content.getWindow().getDecorView());
        assertEquals(Arrays.asList("Drink a glass of water first.", "Use sunscreen, even on cloudy days."),
                texts(contents, R.id.content_text));
        // With the sample data, the first content item shows its image view and the second has it
        // hidden.
        assertEquals(View.VISIBLE, contents.getChildAt(0).findViewById(R.id.content_image).getVisibility());
        assertEquals(View.GONE, contents.getChildAt(1).findViewById(R.id.content_image).getVisibility());
    }

    @Test
    public void contentClosesOnBack() {
        // A one-item JSON array whose object holds a "content" text, in the string form that
        // ContentActivity reads from CONTENTS.
        Intent intent = new Intent().putExtra("CONTENTS", "[{\"content\":\"Rest.\"}]").putExtra("TITLE", "Rest");
        ContentActivity content = open(ContentActivity.class, intent);
        content.onBackPressed();
        assertTrue(content.isFinishing());
    }
}
