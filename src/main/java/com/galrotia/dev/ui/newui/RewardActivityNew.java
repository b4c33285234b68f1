/*
 * The balance lives in the "Settings" preferences under key "id" and is mirrored in
 * AdConfig.coins. Tapping the watch button picks the rewarded call by AdConfig.adNetwork; the
 * RewardAdManager show methods set RewardAdManager.rewarded at once, while for IRON the listener
 * registered by AdInitializer sets it. onResume then reads the stored balance, applies any pending
 * reward, saves and displays the total.
 */
package com.galrotia.dev.ui.newui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.ironsource.mediationsdk.IronSource;

import ads.RewardAdManager;
import config.AdConfig;

/**
 * Shows the stored coin balance and plays a rewarded video of the configured network. A reported
 * reward adds 100 coins once, when the screen comes back after the video.
 */
public class RewardActivityNew extends AppCompatActivity {
    public TextView txtCoins;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_new);
        txtCoins = findViewById(R.id.txtCoins);
        findViewById(R.id.btnWatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UNITY, and any name not listed, shows no video.
                switch (AdConfig.adNetwork) {
                    case "ALIEN-M":
                        RewardAdManager.showAlienM(RewardActivityNew.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        break;
                    case "FACEBOOK":
                    // FACEBOOK has no call of its own and plays the AppLovin-M rewarded video.
                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        RewardAdManager.showApplovinM(RewardActivityNew.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        break;
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        RewardAdManager.showApplovinD(RewardActivityNew.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        break;
                    case "GOOGLE-ADS":
                        RewardAdManager.showGoogleAds(RewardActivityNew.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        break;
                    case "ADMOB":
                        RewardAdManager.showAdmob(RewardActivityNew.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        break;
                    case "STARTAPP":
                        RewardAdManager.showStartApp(RewardActivityNew.this, AdConfig.adNetworkBackup, AdConfig.rewardIdBackup);
                        break;
                    case "IRON":
                        // Plays with the backup reward id as placement; loadIron only logs. Coins
                        // come only if IronSource reports a reward to the listener AdInitializer
                        // registered.
                        IronSource.showRewardedVideo(AdConfig.rewardIdBackup);
                        RewardAdManager.loadIron(RewardActivityNew.this, AdConfig.adNetworkBackup, AdConfig.rewardIdBackup);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // The stored value wins; AdConfig.coins (250 by default) is used only when nothing is
        // saved yet. Example: nothing saved and a reward pending gives 250 + 100 = 350, which is
        // saved; a later resume without a new reward still shows 350.
        AdConfig.coins = prefs.getInt("id", AdConfig.coins);
        // The flag is cleared before adding, so each reward is credited once.
        if (RewardAdManager.rewarded) {
            RewardAdManager.rewarded = false;
            AdConfig.coins += 100;
            prefs.edit().putInt("id", AdConfig.coins).apply();
        }
        // Concatenating with "" turns the int into text; setText(int) would instead be read as a
        // string resource id.
        txtCoins.setText("" + AdConfig.coins);
    }
}
