/*
 * Drives the old list and detail screens against a local HTTP server. Each test opens a list from
 * MainActivityOld, points an item's url at the server, taps Save or Install, and checks the
 * written file, the toast or dialog, and the stored coin balance. Downloads finish asynchronously,
 * so waitFor idles the main looper and sleeps until a condition holds. setUp seeds the balance at
 * 250 and grants storage permission; tearDown stops the server and resets AdConfig.
 */
package com.galrotia.dev.ui.old;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Galrotia.ModMCPEbusTelolet.R;

import config.AdConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ListOldScreensTest {
    /**
     * The server returns these bytes for every path except "/missing", so written files are
     * compared against BODY.
     */
    public static final byte[] BODY = "served file bytes".getBytes();
    LocalServer server;
    ActivityController<MainActivityOld> homeController;
    MainActivityOld home;

    @Before
    public void setUp() throws Exception {
        // The server binds a free port on each run, so urls must come from server.url.
        server = new LocalServer(BODY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The balance lives under key "id" in "Settings"; starting at 250, one skin or pack takes
        // it to 249 and a map to 248.
        app.getSharedPreferences("Settings", 0).edit().putInt("id", 250).commit();
        homeController = Robolectric.buildActivity(MainActivityOld.class).setup();
        home = homeController.get();
    }

    @After
    public void tearDown() {
        server.close();
        AdConfig.coins = 250;
        AdConfig.counter = 250;
    }

    /**
     * Drains the main looper so work posted by the tap runs, then returns the next started intent,
     * or null if none was started.
     */
    public static Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // The cast is unchecked, so a wrong activity type fails only at the caller's assignment,
        // with ClassCastException.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    public static int balance() {
        // -1 means the key was never written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).getInt("id", -1);
    }

    public static byte[] read(String path) throws Exception {
        return Files.readAllBytes(new File(path).toPath());
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 100 rounds, 50 ms apart, so about 5 seconds; each round idles the main looper so
        // callbacks posted from background work run before the check.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    public static void registerGame() {
        // Gives the package manager a launcher activity for the game package, so the Install
        // dialog's positive button has something to start.
        ComponentName game = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(game, filter);
    }

    DetailSkinActivity openSkin(String path) throws Exception {
        // findViewById on the list returns the first linearLayout in it, which the test takes to
        // be item 0's row, the one redirected to the server.
        ListSkinsActivity list = start(click(home.findViewById(R.id.cd_skin)));
        list.skins.get(0).url = server.url(path);
        return start(click(list.findViewById(R.id.linearLayout)));
    }

    @Test
    public void skinSaveWritesServedBytesAndLowersBalance() throws Exception {
        DetailSkinActivity detail = openSkin("/skins/bus.png");
        assertEquals("Bus Driver", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        detail.findViewById(R.id.btnSave).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(Environment.getExternalStorageDirectory() + "/Download/Mod Bus Telolet/", detail.downloadDir);
        assertArrayEquals(BODY, read(detail.downloadDir + "bus.png"));
        assertEquals("Save Success to folder Mod Bus Telolet", ShadowToast.getTextOfLatestToast());
        assertEquals(249, balance());
        // Pausing and resuming home makes it read the balance again, and the test expects the
        // spent coin to show.
        homeController.pause().resume();
        assertEquals("249", ((TextView) home.findViewById(R.id.txtCoins)).getText().toString());
    }

    @Test
    public void skinInstallWritesCustomPngAndOpenStartsGame() throws Exception {
        registerGame();
        DetailSkinActivity detail = openSkin("/skins/bus.png");
        detail.findViewById(R.id.btnInstall).performClick();
        // Install reports success with an AlertDialog, not a toast, so the wait looks for that
        // dialog type.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertArrayEquals(BODY, read(detail.skinDir + "/custom.png"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Install Success!!", shadowOf(dialog).getTitle().toString());
        Intent launch = click(dialog.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("com.mojang.minecraftpe", launch.getComponent().getPackageName());
        assertEquals(249, balance());
    }

    @Test
    public void behaviorPackInstallsIntoBehaviorPacks() throws Exception {
        ListAddonsActivity list = start(click(home.findViewById(R.id.cd_adds)));
        list.skins.get(0).url = server.url("/packs/bus.mcpack");
        DetailBehaviorActivity detail = start(click(list.findViewById(R.id.linearLayout)));
        assertEquals(View.GONE, detail.findViewById(R.id.btnSave).getVisibility());
        detail.findViewById(R.id.btnInstall).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(detail.installDir.endsWith("/games/com.mojang/behavior_packs/"));
        assertArrayEquals(BODY, read(detail.installDir + "bus.mcpack"));
        assertEquals(249, balance());
    }

    @Test
    public void mapSaveCostsTwoCoins() throws Exception {
        ListMapActivity list = start(click(home.findViewById(R.id.cd_map)));
        // Index 1 is patched because the search for "road" below is expected to leave that map as
        // the only row.
        list.skins.get(1).url = server.url("/maps/road.mcworld");
        ((EditText) list.findViewById(R.id.edt_search_text)).setText("road");
        DetailMapsActivity detail = start(click(list.findViewById(R.id.linearLayout)));
        assertEquals("Long Road", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        detail.findViewById(R.id.btnSave).performClick();
        // Map save is awaited by the balance dropping by two, from 250 to 248.
        waitFor(() -> balance() == 248);
        assertArrayEquals(BODY, read(detail.downloadDir + "road.mcworld"));
    }

    /** Taps a download that fails: the progress dialog closes, a toast says so and no file stays. */
    public static void assertFails(View button, String file) throws Exception {
        ShadowToast.reset();
        button.performClick();
        // Read right after the tap, so this is the progress dialog the download opened, not a
        // later one.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(progress.isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(file).exists());
    }

    @Test
    public void failedDownloadsAreReportedAndLeaveNoFileOrCharge() throws Exception {
        // "/missing" gets a 404, and "/broken/" paths send the bytes and then drop the connection,
        // so no partial file may remain.
        DetailSkinActivity skin = openSkin("/missing");
        assertFails(skin.findViewById(R.id.btnSave), skin.downloadDir + "missing");
        skin.url = server.url("/broken/bus.png");
        assertFails(skin.findViewById(R.id.btnSave), skin.downloadDir + "bus.png");
        assertFails(skin.findViewById(R.id.btnInstall), skin.skinDir + "/custom.png");
        Intent pack = new Intent().putExtra("url", server.url("/broken/bus.mcpack"));
        // Built straight from an intent holding only the url extra, skipping the list.
        DetailBehaviorActivity behavior = Robolectric.buildActivity(DetailBehaviorActivity.class, pack).setup().get();
        assertFails(behavior.findViewById(R.id.btnInstall), behavior.installDir + "bus.mcpack");
        Intent map = new Intent().putExtra("url", server.url("/broken/road.mcworld"));
        DetailMapsActivity maps = Robolectric.buildActivity(DetailMapsActivity.class, map).setup().get();
        assertFails(maps.findViewById(R.id.btnSave), maps.downloadDir + "road.mcworld");
        // Five failed downloads, and the balance is still the seeded 250.
        assertEquals(250, balance());
    }

    @Test
    public void searchNarrowsByNameAndBlankShowsAll() throws Exception {
        ListSkinsActivity list = start(click(home.findViewById(R.id.cd_skin)));
        EditText search = list.findViewById(R.id.edt_search_text);
        // Upper-case "ROB" still matches "Robot", so the filter ignores case.
        search.setText("ROB");
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("Robot", ((TextView) list.recyclerView.findViewById(R.id.username)).getText().toString());
        search.setText("");
        assertEquals(3, list.adapter.getItemCount());
    }
}
