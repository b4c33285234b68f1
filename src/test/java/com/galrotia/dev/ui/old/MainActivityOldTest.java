/*
 * Exercises MainActivityOld under Robolectric: the coin display, card navigation, the exit dialog,
 * rewarded video per ad network, in-app update and review, the startup redirect and the storage
 * permission result. AdConfig, RewardAdManager, IronSource and the "Settings" preferences hold
 * state shared between tests, so reset restores all of it after each test. start must run before
 * any helper that reads activity, and tests that change AdConfig do so before start.
 */
package com.galrotia.dev.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.ListMoreActivity;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import ads.RewardAdManager;
import config.AdConfig;

import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityOldTest {
    ActivityController<MainActivityOld> controller;
    MainActivityOld activity;

    void start() {
        // setup runs create, start and resume, so the screen reads AdConfig and the stored balance
        // here.
        controller = Robolectric.buildActivity(MainActivityOld.class).setup();
        activity = controller.get();
    }

    String coins() {
        return ((TextView) activity.findViewById(R.id.txtCoins)).getText().toString();
    }

    Intent clickCard(int id) {
        activity.findViewById(id).performClick();
        // Returns null when the tap starts nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the reward card, then "Video (100)". */
    void watchVideo() {
        activity.findViewById(R.id.layRewards).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Video (100)", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the tap before the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    void comeBack() {
        // Mimics the video covering the screen and then closing; most networks are expected to
        // credit on this resume.
        controller.pause().resume();
    }

    @After
    public void reset() {
        // Puts back the baseline the other tests assume: ADMOB first, APPLOVIN-M as backup,
        // startup mode 1, no redirect, 250 coins.
        AdConfig.adNetwork = "ADMOB";
        AdConfig.adNetworkBackup = "APPLOVIN-M";
        AdConfig.startupMode = "1";
        AdConfig.startupData = "";
        AdConfig.redirectStatus = "0";
        AdConfig.redirectUrl = "";
        AdConfig.coins = 250;
        RewardAdManager.rewarded = false;
        // Drops any listener a test registered with IronSource, so it cannot credit during the
        // next test.
        IronSource.setRewardedVideoListener(null);
        // Clearing removes "id", and the reward tests then expect the display to start at 250.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .edit().clear().commit();
    }

    @Test
    public void showsStoredCoins() {
        // The stored 420 is expected to win over AdConfig.coins, which is 250.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .edit().putInt("id", 420).commit();
        start();
        assertEquals("420", coins());
    }

    @Test
    public void reviewInfoArrivesAtStart() {
        start();
        // After idling runs the posted callbacks, the test expects reviewInfo to be set.
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.reviewInfo);
    }

    @Test
    public void cardsOpenTheirScreens() {
        start();
        assertEquals(ListSkinsActivity.class.getName(), clickCard(R.id.cd_skin).getComponent().getClassName());
        assertEquals(ListAddonsActivity.class.getName(), clickCard(R.id.cd_adds).getComponent().getClassName());
        assertEquals(ListMoreActivity.class.getName(), clickCard(R.id.cd_more).getComponent().getClassName());
    }

    @Test
    public void shareSendsText() {
        start();
        Intent sent = clickCard(R.id.cd_share);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.shareit)));
    }

    @Test
    public void rateOpensStorePage() {
        start();
        Intent view = clickCard(R.id.cd_rate);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/details"));
    }

    @Test
    public void backAsksAndYesFinishes() {
        start();
        // The first pass taps No, so the dialog closes and the activity keeps running; the second
        // pass taps Yes.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit App", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void watchedVideoAddsHundredOnce() {
        start();
        assertEquals("250", coins());
        watchVideo();
        comeBack();
        assertEquals("350", coins());
        comeBack();
        assertEquals("350", coins());
        // The stored value is also 350, not only the displayed text.
        assertEquals(350, activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0));
    }

    @Test
    public void unityCreditsNothing() {
        // With UNITY as the network, the flow completes but the balance stays at 250.
        AdConfig.adNetwork = "UNITY";
        start();
        watchVideo();
        comeBack();
        assertEquals("250", coins());
    }

    @Test
    public void ironCreditsThroughIronSource() {
        AdConfig.adNetwork = "IRON";
        start();
        watchVideo();
        comeBack();
        assertEquals("350", coins());
    }

    @Test
    public void alienVBackupCreditsAtOnce() {
        // With ALIEN-V as the backup, the credit shows right after the tap, before any pause and
        // resume, and the later resume adds nothing.
        AdConfig.adNetwork = "ALIEN-M";
        AdConfig.adNetworkBackup = "ALIEN-V";
        start();
        watchVideo();
        assertEquals("350", coins());
        comeBack();
        assertEquals("350", coins());
    }

    @Test
    public void availableUpdateStartsTheUpdateFlow() {
        // Only create runs here, and the update answer is injected through appUpdateManager before
        // idling.
        controller = Robolectric.buildActivity(MainActivityOld.class).create();
        activity = controller.get();
        activity.appUpdateManager.setUpdateAvailable(2);
        shadowOf(getMainLooper()).idle();
        // The activity is expected to start the update flow with request code 17326, and the same
        // code is fed back to onActivityResult.
        assertEquals(17326, activity.appUpdateManager.updateFlowRequestCode);
        // The user accepts the update: the flow comes back OK with no data.
        activity.onActivityResult(17326, Activity.RESULT_OK, null);
    }

    @Test
    public void downloadedUpdateShowsRestartThatCompletesIt() {
        start();
        activity.appUpdateManager.downloadCompletes();
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window for a view showing RESTART, the prompt expected after the
        // download completes.
        activity.getWindow().getDecorView().findViewsWithText(found, "RESTART", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
        assertTrue(activity.appUpdateManager.updateCompleted);
        found.clear();
        activity.getWindow().getDecorView().findViewsWithText(found, "RESTART", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, found.size());
    }

    @Test
    public void startupDataInModeTwoTakesEffect() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AdConfig.startupMode = "2";
        // Mode "2" makes the activity apply startupData; its redirectStatus "1" is expected to
        // open redirectUrl and finish the activity.
        AdConfig.startupData = "{\"redirectStatus\":\"1\",\"redirectUrl\":\"https://example.com/moved\"}";
        start();
        Intent redirect = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/moved", redirect.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStorageShowsToast() {
        start();
        // Code 112 is fed back as the storage request's code, and a denial is expected to produce
        // the toast.
        activity.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());
    }
}
