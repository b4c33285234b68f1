/*
 * Robolectric tests of the new skin, add-on and map detail screens against a local HTTP server
 * that serves BODY. Each test reaches a detail screen, points its url at the server and presses
 * Save or Install. It then waits for the stored balance to drop and checks the written file and
 * the SweetAlert dialog buttons. The shared helpers come from ListOldScreensTest. tearDown resets
 * the static AdConfig and AppInfo fields, which would otherwise carry over between tests in the
 * same JVM.
 */
package com.galrotia.dev.ui.newui;

import static com.galrotia.dev.ui.old.ListOldScreensTest.BODY;
import static com.galrotia.dev.ui.old.ListOldScreensTest.assertFails;
import static com.galrotia.dev.ui.old.ListOldScreensTest.balance;
import static com.galrotia.dev.ui.old.ListOldScreensTest.click;
import static com.galrotia.dev.ui.old.ListOldScreensTest.read;
import static com.galrotia.dev.ui.old.ListOldScreensTest.registerGame;
import static com.galrotia.dev.ui.old.ListOldScreensTest.start;
import static com.galrotia.dev.ui.old.ListOldScreensTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.ListMoreActivity;

import app.lists.AddonListAdapter;
import app.lists.MapListAdapter;
import config.AdConfig;
import config.AppInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DetailNewScreensTest {
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server is started for each test and closed in tearDown.
        server = new LocalServer(BODY);
        // A stored balance other than the default: the downloads must lower what is stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putInt("id", 300).commit();
    }

    @After
    public void tearDown() {
        server.close();
        // Static fields outlive a test, so the coin values go back to 250 and the AppInfo
        // selection is cleared.
        AdConfig.coins = 250;
        AdConfig.counter = 250;
        AppInfo.skinTitle = AppInfo.skinIcon = null;
        AppInfo.addonTitle = AppInfo.addonIcon = AppInfo.addonUrl = AppInfo.addonDescription = null;
        AppInfo.mapTitle = AppInfo.mapIcon = AppInfo.mapUrl = null;
    }

    /**
     * Returns the most recently shown dialog, cast to the SweetAlertDialog type that these screens
     * use.
     */
    SweetAlertDialog dialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void skinSavedThenInstalledAndDialogCloses() throws Exception {
        ListSkinsctivityNew list = Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get();
        // The url is changed before the tap, so the detail screen is handed a local server address
        // instead of the bundled one.
        list.skins.get(0).url = server.url("/skins/bus.png");
        // click returns the intent that the tap started, and start builds the detail activity from
        // that intent.
        DetailSkinActivityNew detail = start(click(list.findViewById(R.id.linearLayout)));
        detail.findViewById(R.id.btnSave).performClick();
        // Downloads finish off the main thread, so the test polls. The stored 300 drops to 299
        // after Save and to 298 after Install.
        waitFor(() -> balance() == 299);
        assertEquals("Bus Driver saved to your Download folder", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(BODY, read(detail.downloadDir + "bus.png"));
        detail.findViewById(R.id.btnInstall).performClick();
        waitFor(() -> balance() == 298);
        // Install writes the skin as custom.png under skinDir, while Save kept the server's file
        // name, bus.png.
        assertArrayEquals(BODY, read(detail.skinDir + "/custom.png"));
        SweetAlertDialog dialog = dialog();
        // The cancel button is the close action, and the dialog must no longer be showing.
        click(dialog.getButton(SweetAlertDialog.BUTTON_CANCEL));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addonInstalledOpensGameAndSaveDialogFinishesScreen() throws Exception {
        registerGame();
        ListMoreActivity more = Robolectric.buildActivity(ListMoreActivity.class).setup().get();
        ((AddonListAdapter) more.addons.getAdapter()).addonList.get(0).url = server.url("/addons/bus.mcaddon");
        DetailAddonsActivityNew detail = start(click(more.addons.findViewById(R.id.linearLayout)));
        assertEquals("A bus that plays the telolet horn.", ((TextView) detail.findViewById(R.id.txtDescription)).getText().toString());
        detail.findViewById(R.id.btnInstall).performClick();
        waitFor(() -> balance() == 299);
        assertArrayEquals(BODY, read(detail.installDir + "bus.mcaddon"));
        // The confirm button starts an intent whose target package is the game's.
        assertEquals("com.mojang.minecraftpe", click(dialog().getButton(SweetAlertDialog.BUTTON_CONFIRM)).getComponent().getPackageName());
        detail.findViewById(R.id.btnSave).performClick();
        waitFor(() -> balance() == 298);
        assertArrayEquals(BODY, read(detail.downloadDir + "bus.mcaddon"));
        click(dialog().getButton(SweetAlertDialog.BUTTON_CANCEL));
        // On the add-on screen, the cancel button of the dialog shown after Save finishes the
        // whole activity.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void mapSavedFromMoreList() throws Exception {
        ListMoreActivity more = Robolectric.buildActivity(ListMoreActivity.class).setup().get();
        ((MapListAdapter) more.maps.getAdapter()).mapList.get(0).url = server.url("/maps/city.mcworld");
        DetailMapsActivityNew detail = start(click(more.maps.findViewById(R.id.linearLayout)));
        assertEquals("Bus City", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        detail.findViewById(R.id.btnSave).performClick();
        waitFor(() -> balance() == 298);
        assertArrayEquals(BODY, read(detail.downloadDir + "city.mcworld"));
    }

    @Test
    public void failedDownloadsAreReportedAndLeaveNoFileOrCharge() throws Exception {
        // The screen is built directly rather than from a list tap, so AppInfo must hold the url
        // first. The /broken path makes the download fail.
        AppInfo.skinIcon = server.url("/broken/bus.png");
        DetailSkinActivityNew skin = Robolectric.buildActivity(DetailSkinActivityNew.class).setup().get();
        // assertFails presses the button and checks that the failure leaves the named file absent.
        assertFails(skin.findViewById(R.id.btnSave), skin.downloadDir + "bus.png");
        assertFails(skin.findViewById(R.id.btnInstall), skin.skinDir + "/custom.png");
        AppInfo.addonUrl = server.url("/broken/bus.mcaddon");
        DetailAddonsActivityNew addon = Robolectric.buildActivity(DetailAddonsActivityNew.class).setup().get();
        assertFails(addon.findViewById(R.id.btnSave), addon.downloadDir + "bus.mcaddon");
        assertFails(addon.findViewById(R.id.btnInstall), addon.installDir + "bus.mcaddon");
        // None of the four failed downloads lowered the stored balance of 300.
        assertEquals(300, balance());
    }
}
