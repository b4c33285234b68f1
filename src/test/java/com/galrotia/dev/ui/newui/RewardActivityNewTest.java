/*
 * Checks the rewarded-video path from the new home screen: the coins button on MainActivityNew
 * starts RewardActivityNew, watching a video and returning credits 100 coins exactly once, and
 * MainActivityOld then shows that credited balance. AdConfig and RewardAdManager hold static state
 * shared across tests, so reset restores it after each test.
 */
package com.galrotia.dev.ui.newui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.galrotia.dev.ui.old.MainActivityOld;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.RewardAdManager;
import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityNewTest {

    @After
    public void reset() {
        // These statics persist between tests, so without this reset a finished reward test could
        // leave a raised balance or rewarded set for the next test.
        AdConfig.coins = 250;
        AdConfig.counter = 250;
        RewardAdManager.rewarded = false;
    }

    static String coins(android.app.Activity a) {
        return ((TextView) a.findViewById(R.id.txtCoins)).getText().toString();
    }

    @Test
    public void watchedVideoAddsHundredOnceAndOldHomeShowsIt() {
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        home.findViewById(R.id.btnCoins).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RewardActivityNew.class.getName(), intent.getComponent().getClassName());

        ActivityController<RewardActivityNew> reward = Robolectric.buildActivity(RewardActivityNew.class, intent).setup();
        assertEquals("250", coins(reward.get()));
        reward.get().findViewById(R.id.btnWatch).performClick();
        // The video covers the screen; coming back credits it once.
        reward.pause().resume();
        assertEquals("350", coins(reward.get()));
        // A second return must not credit again: 250 + 100 = 350 stays 350.
        reward.pause().resume();
        assertEquals("350", coins(reward.get()));

        // The old home reads the stored balance, not the value in memory.
        AdConfig.coins = 250;
        assertEquals("350", coins(Robolectric.buildActivity(MainActivityOld.class).setup().get()));
    }
}
