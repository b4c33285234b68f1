/*
 * Robolectric tests of the new home screen. The three cards swap the fragment's grid and move the
 * highlight. Tapping a grid item opens the matching detail screen and records the selection in
 * AppInfo. Consent state "2" shows the privacy policy dialog. The static view-walking helpers are
 * reused by ListSkinsctivityNewTest. reset restores the static consent state and clears the
 * selection after each test.
 */
package com.galrotia.dev.ui.newui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Galrotia.ModMCPEbusTelolet.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.lists.SkinAdapter;
import config.AdConfig;
import config.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {

    @After
    public void reset() {
        // Consent goes back to "1", the state under which the policy test expects no dialog at
        // all.
        AdConfig.consentState = "1";
        AppInfo.skinTitle = AppInfo.skinIcon = null;
        AppInfo.addonTitle = AppInfo.addonIcon = AppInfo.addonUrl = AppInfo.addonDescription = null;
        AppInfo.mapTitle = AppInfo.mapIcon = AppInfo.mapUrl = null;
    }

    /** The views of a type under a view, depth first. */
    static <T> List<T> views(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The view itself is checked before its children, so a matching parent precedes its
        // descendants in the list.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    /** Every text shown under a view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(v, TextView.class)) out.add(t.getText().toString());
        return out;
    }

    /**
     * Reads a card's background color. This throws ClassCastException if the background is not a
     * ColorDrawable.
     */
    static int color(Activity a, int card) {
        return ((ColorDrawable) a.findViewById(card).getBackground()).getColor();
    }

    /**
     * The card passed in must use the cardview color, and the other two must be white.
     */
    static void assertHighlighted(Activity a, int on) {
        for (int card : new int[]{R.id.cdSkins, R.id.cdAddons, R.id.cdMaps})
            assertEquals(a.getColor(card == on ? R.color.cardview : R.color.white), color(a, card));
    }

    static MainActivityNew home() {
        return Robolectric.buildActivity(MainActivityNew.class).setup().get();
    }

    static void tap(Activity a, int card) {
        a.findViewById(card).performClick();
        // Idling runs the work the tap queued, such as the fragment swap, before the test asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the grid's first item and starts the detail screen it asked for. */
    static Activity openFirst(MainActivityNew a, Class<? extends Activity> detail) {
        // findViewById returns the first match in the tree, which is the first item of the current
        // grid.
        a.findViewById(R.id.frameFragment).findViewById(R.id.linearLayout).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // detail activity itself.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    static String title(Activity detail) {
        return ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void cardsSwapTheGridAndTheHighlight() {
        MainActivityNew a = home();
        View frame = a.findViewById(R.id.frameFragment);
        assertTrue(texts(frame).containsAll(List.of("Bus Driver", "Robot", "Farmer")));
        assertHighlighted(a, R.id.cdSkins);

        tap(a, R.id.cdAddons);
        assertTrue(texts(frame).containsAll(List.of("Telolet Bus", "Horn Pack")));
        // Robot is gone, which shows the skins grid was replaced rather than added to.
        assertFalse(texts(frame).contains("Robot"));
        assertHighlighted(a, R.id.cdAddons);

        tap(a, R.id.cdMaps);
        assertTrue(texts(frame).containsAll(List.of("Bus City", "Long Road")));
        assertFalse(texts(frame).contains("Telolet Bus"));
        assertHighlighted(a, R.id.cdMaps);

        tap(a, R.id.cdSkins);
        assertTrue(texts(frame).contains("Robot"));
        assertHighlighted(a, R.id.cdSkins);
    }

    @Test
    public void tappedItemsOpenTheirDetailScreens() {
        MainActivityNew a = home();
        // The skin file is shown on the detail screen: point it at a bundled picture, not the network.
        ((SkinAdapter) ((RecyclerView) a.findViewById(R.id.gridItems)).getAdapter()).skins.get(0).icon = "file:///android_asset/images/skin_bus.png";
        // The tap also stores the skin file in AppInfo.skinIcon, which is checked next.
        assertEquals("Bus Driver", title(openFirst(a, DetailSkinActivityNew.class)));
        assertEquals("file:///android_asset/images/skin_bus.png", AppInfo.skinIcon);
        tap(a, R.id.cdAddons);
        assertEquals("Telolet Bus", title(openFirst(a, DetailAddonsActivityNew.class)));
        // The tap on the first add-on set AppInfo.addonUrl to the url of that bundled item.
        assertEquals("https://example.com/addons/telolet_bus.mcaddon", AppInfo.addonUrl);
        tap(a, R.id.cdMaps);
        assertEquals("Bus City", title(openFirst(a, DetailMapsActivityNew.class)));
        assertEquals("https://example.com/maps/bus_city.mcworld", AppInfo.mapUrl);

        tap(a, R.id.cdSkins);
        a.findViewById(R.id.btnAllSkins).performClick();
        // The full-list button opens the new skin list screen.
        assertEquals(ListSkinsctivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentTwoShowsThePolicyUntilClosed() {
        // With the storage permission granted, consent state "1" must show no dialog at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        home();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        AdConfig.consentState = "2";
        home();
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        WebView page = views(policy.getWindow().getDecorView(), WebView.class).get(0);
        // The policy's WebView must have loaded AdConfig.privacyUrl.
        assertEquals(AdConfig.privacyUrl, shadowOf(page).getLastLoadedUrl());
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal triggered by OK run before the dialog is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(policy.isShowing());
    }
}
