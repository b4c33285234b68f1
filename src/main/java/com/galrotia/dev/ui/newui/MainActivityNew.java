/*
 * Main screen that shows one of three content fragments in a single frame and sets up the
 * advertising chosen by the string AdConfig.adNetwork. onCreate first deals with the storage
 * permission and privacy policy, then places SkinsFragment, initializes the ad SDK, loads an
 * interstitial, and finally shows a banner and loads a rewarded ad, each picked by that same
 * network string. Three cards swap the fragment in frameFragment and recolor themselves so the
 * chosen card uses the cardview color and the other two white. OPENCOIN opens RewardActivityNew.
 */
package com.galrotia.dev.ui.newui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.Galrotia.ModMCPEbusTelolet.R;

import fragments.AddonsFragment;
import fragments.MapsFragment;
import fragments.SkinsFragment;

import ads.AdInitializer;
import ads.AdLoader;
import ads.AdLoader2;
import ads.RewardAdManager;

import config.AdConfig;

import privacy.PrivacyPolicy;

public class MainActivityNew extends AppCompatActivity {
    /**
     * Holds only the most recent transaction. Each swap begins a new one, because a committed
     * transaction cannot be committed again.
     */
    public FragmentTransaction fragmentTransaction;
    public CardView addonsCard, mapsCard, skinsCard;

    /**
     * Public with a single View parameter, the signature the platform requires for a handler named
     * in a layout's onClick attribute.
     */
    public void OPENCOIN(View view) {
        startActivity(new Intent(this, RewardActivityNew.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        // The privacy policy is shown from here only when the permission is already granted and
        // consentState is "2". A run that has to request the permission skips it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so onCreate carries straight on to set up fragments and
            // ads while the dialog is up.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        } else {
            // consentState must be non-null here, since equals is called on it.
            if(AdConfig.consentState.equals("2")){
                PrivacyPolicy.show(this, AdConfig.privacyUrl);
            }
        }
        // Skins is the fragment shown when the screen first opens.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SkinsFragment skinFragment = new SkinsFragment();
        fragmentTransaction.replace(R.id.frameFragment, skinFragment);
        // commit() schedules the replacement to run later on the main thread rather than applying
        // it immediately.
        fragmentTransaction.commit();

        // The SDK is initialized before any of the load or show calls below for the same network.
        AdInitializer.initialize(this, AdConfig.adNetwork);

        // A network string matching no case here, such as "MOPUB" or "UNITY", loads no
        // interstitial and raises no error.
        switch (AdConfig.adNetwork) {
            case ("ALIEN-M"):
                AdLoader.loadAlienM(this, AdConfig.appId, AdConfig.interstitialId);
                break;
            case ("ALIEN-V"):
                AdLoader.loadAlienV(this, AdConfig.appId, AdConfig.interstitialId);
                break;
            case ("APPLOVIN-D"):
                AdLoader.loadAppLovinD(this, AdConfig.appId, AdConfig.interstitialId);
                break;
            case ("APPLOVIN-M"):
                AdLoader.loadAppLovinM(this, AdConfig.appId, AdConfig.interstitialId);
                break;
            case ("APPLOVIN-D-NB"):
                // The -NB variants use the same loaders as their plain counterparts, both here and
                // in the banner switch.
                AdLoader.loadAppLovinD(this, AdConfig.appId, AdConfig.interstitialId);
                break;
            case ("APPLOVIN-M-NB"):
                AdLoader.loadAppLovinM(this, AdConfig.appId, AdConfig.interstitialId);
                break;
            case ("IRON"):
                // IRON and STARTAPP are the only interstitial loaders that also take secondaryId.
                AdLoader.loadIronSource(this, AdConfig.appId, AdConfig.secondaryId, AdConfig.interstitialId);
                break;
            case ("ADMOB"):
                AdLoader.loadAdMob(this, AdConfig.appId, AdConfig.interstitialId);
                break;
            case ("FACEBOOK"):
                AdLoader.loadFacebook(this, AdConfig.appId, AdConfig.interstitialId);
                break;
            case ("STARTAPP"):
                AdLoader.loadStartApp(this, AdConfig.appId, AdConfig.secondaryId, AdConfig.interstitialId);
                break;
            case ("GOOGLE-ADS"):
                AdLoader.loadGoogleAds(this, AdConfig.appId, AdConfig.interstitialId);
                break;
        }


        RelativeLayout banner = findViewById(R.id.layAds);
        // Pairs each network with a banner and a rewarded ad, chosen by the same string as the
        // interstitial above.
        switch (AdConfig.adNetwork) {
            case ("ALIEN-M"):
                AdLoader2.showAlienMBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                RewardAdManager.loadAlienMReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
            case ("ALIEN-V"):
                AdLoader2.showAlienVBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                RewardAdManager.loadAlienVReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
            case ("APPLOVIN-D"):
                AdLoader2.showAppLovinDBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                RewardAdManager.loadAppLovinDReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
            case ("APPLOVIN-M"):
                AdLoader2.showAppLovinMBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                RewardAdManager.loadAppLovinMReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
            case ("APPLOVIN-D-NB"):
                AdLoader2.showAppLovinDBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                RewardAdManager.loadAppLovinDReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
            case ("APPLOVIN-M-NB"):
                AdLoader2.showAppLovinMBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                RewardAdManager.loadAppLovinMReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
            case ("IRON"):
                AdLoader2.showIronBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                // The IRON and STARTAPP reward loaders take no rewardId, only the slot.
                RewardAdManager.loadIronReward(this, AdConfig.appId, AdConfig.rewardSlot);
                break;
            case ("ADMOB"):
                // ADMOB is the only banner call that takes the five extra admobParam values.
                AdLoader2.showAdMobBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                RewardAdManager.loadAdMobReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
            case ("FACEBOOK"):
                AdLoader2.showFacebookBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                RewardAdManager.loadAppLovinMReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
            case ("STARTAPP"):
                AdLoader2.showStartAppBanner(this, AdConfig.appId, AdConfig.bannerSlot);
                RewardAdManager.loadStartAppReward(this, AdConfig.appId, AdConfig.rewardSlot);
                break;
            case ("GOOGLE-ADS"):
                AdLoader2.showGoogleBanner(this, AdConfig.appId, AdConfig.bannerId, AdConfig.bannerSlot);
                RewardAdManager.loadGoogleReward(this, AdConfig.appId, AdConfig.rewardId, AdConfig.rewardSlot);
                break;
        }


        // All three cards must exist in activity_main_new, or the listener calls below fail on
        // null.
        skinsCard = findViewById(R.id.cdSkins);
        addonsCard = findViewById(R.id.cdAddons);
        mapsCard = findViewById(R.id.cdMaps);

        skinsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new transaction is stored in the field and then committed through it, so the
                // field always refers to the last swap.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                MainActivityNew.this.fragmentTransaction = fragmentTransaction;
                SkinsFragment skinFragment = new SkinsFragment();
                fragmentTransaction.replace(R.id.frameFragment, skinFragment);
                MainActivityNew.this.fragmentTransaction.commit();
                // The selected card gets the cardview color and the other two get white. Each of
                // the three listeners repeats this pattern with its own card highlighted.
                skinsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.cardview));
                addonsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.white));

            }
        });

        addonsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same swap as the skins card, but with AddonsFragment in frameFragment.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                MainActivityNew.this.fragmentTransaction = fragmentTransaction;
                AddonsFragment addonFragment = new AddonsFragment();
                fragmentTransaction.replace(R.id.frameFragment, addonFragment);
                MainActivityNew.this.fragmentTransaction.commit();
                skinsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.cardview));
                mapsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.white));

            }
        });

        mapsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same swap with MapsFragment. Repeated clicks on one card replace the fragment
                // with a new instance each time.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                MainActivityNew.this.fragmentTransaction = fragmentTransaction;
                MapsFragment mapFragment = new MapsFragment();
                fragmentTransaction.replace(R.id.frameFragment, mapFragment);
                MainActivityNew.this.fragmentTransaction.commit();
                skinsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(MainActivityNew.this.getResources().getColor(R.color.cardview));
            }
        });
    }
}
