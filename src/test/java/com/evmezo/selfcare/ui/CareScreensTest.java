package com.evmezo.selfcare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.selfcare.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class CareScreensTest extends AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void assertGrid(MainActivity activity, int itemId, List<String> titles) {
        View root = choose(activity, itemId).requireView();
        RecyclerView grid = list(root);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(titles, texts(grid, R.id.grid_textView));
        assertEquals(View.GONE, root.findViewById(R.id.animation_view).getVisibility());
    }

    @Test
    public void eachCareScreenShowsItsSubItemsInAGrid() {
        MainActivity activity = start();
        assertGrid(activity, R.id.nav_body_care, Arrays.asList("Skin", "Sleep", "Stretch"));
        assertGrid(activity, R.id.nav_mind_care, Arrays.asList("Calm", "Focus"));
        assertGrid(activity, R.id.nav_soul_care, Arrays.asList("Gratitude", "Kindness"));
    }

    @Test
    public void aFailedFetchGivesAnEmptyGrid() {
        System.setProperty("firestore.data", new File(folder.getRoot(), "missing.json").getPath());
        assertGrid(start(), R.id.nav_body_care, Arrays.asList());
    }

    @Test
    public void aDocumentWithoutSubItemsKeepsThePlaceholder() throws Exception {
        File data = folder.newFile("empty.json");
        // An empty JSON object is a store with no documents, so every document read finds no
        // fields.
        Files.write(data.toPath(), "{}".getBytes());
        System.setProperty("firestore.data", data.getPath());
        MainActivity activity = start();
        for (int itemId : new int[] {R.id.nav_mind_care, R.id.nav_soul_care}) {
            View root = choose(activity, itemId).requireView();
            assertNull(list(root).getAdapter());
            assertEquals(View.VISIBLE, root.findViewById(R.id.animation_view).getVisibility());
        }
    }
}
