/*
 * Robolectric tests of the skin list screens. They cover filtering through both the on-screen
 * search field and the toolbar SearchView, and restoring the list when the query is blank. They
 * also check that both the old and the new list show every bundled skin's name and finish loading
 * every picture.
 */
package com.galrotia.dev.ui.newui;

import static com.galrotia.dev.ui.newui.MainActivityNewTest.texts;
import static com.galrotia.dev.ui.newui.MainActivityNewTest.views;
import static com.galrotia.dev.ui.old.ListOldScreensTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.view.Menu;
import android.view.View;
import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.Galrotia.ModMCPEbusTelolet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.galrotia.dev.ui.old.ListSkinsActivity;

@RunWith(RobolectricTestRunner.class)
public class ListSkinsctivityNewTest {
    /**
     * These are the bundled skins in display order, and every filter result is compared against
     * this order.
     */
    static final List<String> ALL = List.of("Bus Driver", "Robot", "Farmer");

    @Test
    public void bothSearchInputsNarrowAndBlankRestores() {
        ListSkinsctivityNew a = Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get();
        View grid = a.findViewById(R.id.recyclerView);
        assertEquals(ALL, texts(grid));

        EditText field = a.findViewById(R.id.edt_search_text);
        field.setText("a");
        // Of the three names, only Farmer contains an a.
        assertEquals(List.of("Farmer"), texts(grid));
        field.setText("");
        assertEquals(ALL, texts(grid));

        // Runs pending main-looper work, so the toolbar menu the activity inflates exists before
        // it is read.
        shadowOf(getMainLooper()).idle();
        // The toolbar's menu, as the activity filled it.
        Menu menu = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        // An uppercase A gives the same result as a, so the filter ignores case.
        search.setQuery("A", false);
        assertEquals(List.of("Farmer"), texts(grid));
        // A query of only spaces counts as blank and brings back all three skins.
        search.setQuery("  ", false);
        assertEquals(ALL, texts(grid));
    }

    @Test
    public void bothSkinListsShowEveryNameAndPicture() throws Exception {
        // The same checks run on the old and new screens, which share the recyclerView id.
        for (Class<? extends Activity> screen : List.of(ListSkinsActivity.class, ListSkinsctivityNew.class)) {
            View grid = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.recyclerView);
            assertEquals(ALL, texts(grid));
            List<ImageView> pictures = views(grid, ImageView.class);
            assertEquals(3, pictures.size());
            // Pictures load on background threads and are posted back, so the test polls until
            // every ImageView has a drawable.
            waitFor(() -> pictures.stream().allMatch(p -> p.getDrawable() != null));
        }
    }
}
