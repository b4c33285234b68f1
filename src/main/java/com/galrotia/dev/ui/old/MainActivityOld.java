/*
 * Drives the home screen: it shows a coin balance, starts the configured ad network's interstitial
 * and banner, and asks Play for review and in-app update info. Cards on the screen open the list
 * screens, share a link, or rate the app. The coin count lives in AdConfig.coins and in the
 * "Settings" preferences under key "id". When a rewarded ad sets RewardAdManager.rewarded,
 * onResume (or refreshCoins, when the backup network is "ALIEN-V") turns that flag into 100 saved
 * coins. An install listener registered in onCreate shows a RESTART snackbar once an update has
 * downloaded and is unregistered in onDestroy. Pressing back asks for confirmation before leaving.
 */
package com.galrotia.dev.ui.old;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Galrotia.ModMCPEbusTelolet.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.ironsource.mediationsdk.IronSource;
import com.galrotia.dev.ui.ListMoreActivity;

import download.legacy.AppUpdateCompleteListener;
import download.legacy.ExitNoListener;
import download.legacy.ExitYesListener;
import download.legacy.ReviewFailureListener;
import download.legacy.ReviewSuccessListener;
import download.legacy.UpdateSnackbarAction;

import ads.AdInitializer;
import ads.AdLoader;
import ads.BannerAds;
import ads.RewardAdManager;

import config.AdConfig;

import startup.StartupHandler;

public class MainActivityOld extends AppCompatActivity {

    /**
     * Created in onCreate from the application context; its review-flow request is handled by the
     * listener objects given this activity.
     */
    public ReviewManager reviewManager;
    /**
     * Never assigned within this class.
     */
    public ReviewInfo reviewInfo;
    /**
     * Same instance as this; the permission-result toast uses it as its context.
     */
    public MainActivityOld self = this;

    public TextView txtCoins;

    public static final int NONE = 0;

    public AppUpdateManager appUpdateManager;
    /**
     * Reacts only when the status is DOWNLOADED; every other install status is ignored.
     */
    public InstallStateUpdatedListener installListener =
            new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        Log.d("InstallDownloded", "InstallStatus sucsses");
                        showUpdateSnackbar(MainActivityOld.this);
                    }
                }
            };


    /**
     * Builds the snackbar by hand instead of through Snackbar.make. Starting from frame_container,
     * it walks up the parents: the first CoordinatorLayout wins, the decor content FrameLayout
     * ends the search, and any other FrameLayout is kept as a fallback. A later fallback
     * overwrites an earlier one, so the outermost one wins.
     */
    public static void showUpdateSnackbar(MainActivityOld self) {

        final int[] attributeID = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
        View view = self.findViewById(R.id.frame_container);
        ViewGroup f = null;
        View tempView = view;
        do {
            if (tempView instanceof CoordinatorLayout) {
                // We've found the CoordinatorLayout, use it
                f = (ViewGroup) tempView;
                break;
            } else if (tempView instanceof FrameLayout) {
                if (tempView.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    f = (ViewGroup) tempView;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    f = (ViewGroup) tempView;
                }
            }

            // With tempView null, as when frame_container is absent, the loop exits after one pass
            // with f still null, and the method throws.
            if (tempView != null) {
                final ViewParent parent = tempView.getParent();
                tempView = parent instanceof View ? (View) parent : null;
            }
        } while (tempView != null);
        if (f == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. "
                    + "Please provide a valid view.");
        }
        final Context context = f.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Index 0 is the action button style and index 1 is the message text style; -1 marks an
        // attribute the theme leaves unset.
        final TypedArray a = context.obtainStyledAttributes(attributeID);
        final int snackbarButtonStyleResId =
                a.getResourceId(
                        0,
                        -1);

        final int snackbarTextViewStyleResId =
                a.getResourceId(1, -1);
        // The TypedArray is recycled as soon as both ids are read, before anything else uses the
        // context.
        a.recycle();
        // Only when both styles are set is the Material include layout used; otherwise the older
        // design layout is inflated.
        final boolean hasButtonStyle = snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1;

        final SnackbarContentLayout contentLayout =
                (SnackbarContentLayout) inflater.inflate(
                        hasButtonStyle
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include,
                        f,
                        false);
        // The inflated content layout is passed twice, as the snackbar's content and as its
        // content-view callback.
        Snackbar snackbar = new Snackbar(context, f, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0))
                .getMessageView()
                .setText("An update has just been downloaded.");
        // LENGTH_INDEFINITE keeps the bar visible until the action is tapped or it is dismissed.
        snackbar.duration = Snackbar.LENGTH_INDEFINITE;

        final UpdateSnackbarAction listener = new UpdateSnackbarAction(self);

        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        final CharSequence actionTextString = "RESTART";
        // The label is a fixed non-empty string, so hasAction is always true here and the else
        // branch is not reached.
        final boolean hasAction = !TextUtils.isEmpty(actionTextString);
        if (hasAction) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionTextString);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // UpdateSnackbarAction runs first, then the bar is dismissed, so one tap does
                    // both.
                    listener.onClick(view);
                    snackbar.dismiss();
                }
            });
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        // The action label takes the app's primary colour instead of the snackbar style's default.
        int color = self.getResources().getColor(R.color.colorPrimary);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0))
                .getActionView()
                .setTextColor(color);

        snackbar.show();

    }

    /**
     * Shows a cancellable coin dialog, with its icon, title and message set straight on the
     * builder's params. The positive button shows a rewarded ad for AdConfig.adNetwork. Networks
     * with no case below, such as "ALIEN-V" or "MOPUB", do nothing on tap.
     */
    public void OPENREWARD(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mCancelable = true;

        params.mIconId = R.drawable.ic_baseline_local_activity_24;

        params.mTitle = "Gets Coins";
        String message = getString(R.string.get_coins);
        params.mMessage = message;

        builder.setPositiveButton("Video (100)", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                switch (AdConfig.adNetwork) {

                    case "ALIEN-M":
                        RewardAdManager.showAlienM(MainActivityOld.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        // refreshCoins credits coins only if the reward flag is already set and
                        // the backup network is "ALIEN-V"; otherwise the flag waits for onResume.
                        refreshCoins();
                        break;

                    case "FACEBOOK":
                        RewardAdManager.showApplovinM(MainActivityOld.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        refreshCoins();
                        break;

                    case "UNITY":
                        // No ad is shown for this network; only the coin refresh runs.
                        refreshCoins();
                        break;

                    case "IRON":
                        try {
                            // The backup reward id is shown and then reloaded for the next tap. An
                            // exception is printed, and the coin refresh below still runs.
                            IronSource.showRewardedVideo(AdConfig.rewardIdBackup);
                            RewardAdManager.loadIron(MainActivityOld.this, AdConfig.adNetworkBackup, AdConfig.rewardIdBackup);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        refreshCoins();
                        break;

                    case "GOOGLE-ADS":
                        RewardAdManager.showGoogleAds(MainActivityOld.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        refreshCoins();
                        break;

                    case "APPLOVIN-M":
                    case "APPLOVIN-M-NB":
                        RewardAdManager.showApplovinM(MainActivityOld.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        refreshCoins();
                        break;

                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB":
                        RewardAdManager.showApplovinD(MainActivityOld.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        refreshCoins();
                        break;

                    case "STARTAPP":
                        RewardAdManager.showStartApp(MainActivityOld.this, AdConfig.adNetworkBackup, AdConfig.rewardIdBackup);
                        refreshCoins();
                        break;

                    case "ADMOB":
                        RewardAdManager.showAdmob(MainActivityOld.this, AdConfig.adNetworkBackup, AdConfig.rewardId, AdConfig.rewardIdBackup);
                        refreshCoins();
                        break;
                }
            }
        });

        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // cancel() also fires any cancel listener, unlike a plain dismiss.
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);

        // Request code 112 is the one onRequestPermissionsResult reports on. StartupHandler runs
        // only when storage permission is already granted and startupMode is "2".
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        } else if (AdConfig.startupMode.equals("2")) {
            StartupHandler.start(this, AdConfig.startupData);
        }

        SharedPreferences prefs = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // The stored value wins; the in-memory AdConfig.coins is used only when nothing is saved
        // under "id" yet.
        AdConfig.coins = prefs.getInt("id", AdConfig.coins);

        txtCoins = findViewById(R.id.txtCoins);
        txtCoins.setText("" + AdConfig.coins);

        // With redirectStatus "1", the activity opens redirectUrl and finishes. finish() does not
        // return early, so the rest of onCreate still runs.
        if (AdConfig.redirectStatus.equals("1")) {
            String first = AdConfig.redirectUrl;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(first));
            startActivity(intent);
            finish();
        }

        ImageView coinIcon = findViewById(R.id.imageView8);
        // The Glide request is assembled by hand to load the asset GIF as a Drawable into the coin
        // icon.
        RequestManager requestManager = Glide.getRetriever(this).get(this);
        RequestBuilder<Drawable> imageRequest = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load("file:///android_asset/euro.gif");
        imageRequest.into(coinIcon);

        CardView btnOpenReward = findViewById(R.id.layRewards);
        // The reward card is hidden whatever the network, so OPENREWARD is not reachable from this
        // card.
        btnOpenReward.setVisibility(View.GONE);

        // Permission is checked again with code 12345, which has no case in
        // onRequestPermissionsResult, so a denial here gets no toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12345);
        }

        // Initializes the chosen network before the interstitial and banner requests below.
        AdInitializer.initialize(this, AdConfig.adNetwork);

        // Preloads an interstitial for the chosen network. The "-NB" variants share their base
        // network's loader, and "UNITY" or unknown names load nothing.
        switch (AdConfig.adNetwork) {

            case "ALIEN-M":
                AdLoader.loadAlienM(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
            case "ALIEN-V":
                AdLoader.loadAlienV(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
            case "FACEBOOK":
                AdLoader.loadFacebook(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
            case "IRON":
                AdLoader.loadIronSource(this, AdConfig.adNetworkBackup, AdConfig.interstitialId, AdConfig.interstitialIdBackup);
                break;
            case "GOOGLE-ADS":
                AdLoader.loadGoogleAds(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
            case "APPLOVIN-M":
                AdLoader.loadAppLovinM(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
            case "APPLOVIN-M-NB":
                AdLoader.loadAppLovinM(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
            case "APPLOVIN-D":
                AdLoader.loadAppLovinD(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
            case "APPLOVIN-D-NB":
                AdLoader.loadAppLovinD(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
            case "STARTAPP":
                AdLoader.loadStartApp(this, AdConfig.adNetworkBackup, AdConfig.interstitialId, AdConfig.interstitialIdBackup);
                break;
            case "ADMOB":
                AdLoader.loadAdMob(this, AdConfig.adNetworkBackup, AdConfig.interstitialIdBackup);
                break;
        }

        // Each network shows its banner through BannerAds. StartApp gets only the backup id, and
        // AdMob also gets the five extra values from AdConfig.
        RelativeLayout banner = findViewById(R.id.layAds);

        switch (AdConfig.adNetwork) {

            case "ALIEN-M":
                BannerAds.showAlienM(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "ALIEN-V":
                BannerAds.showAlienV(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "FACEBOOK":
                BannerAds.showFacebook(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "UNITY":
                break;

            case "IRON":
                BannerAds.showIron(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "GOOGLE-ADS":
                BannerAds.showGoogleAds(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "APPLOVIN-M":
                BannerAds.showApplovinM(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "APPLOVIN-D":
                BannerAds.showApplovinD(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "APPLOVIN-M-NB":
                BannerAds.showApplovinM(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "APPLOVIN-D-NB":
                BannerAds.showApplovinD(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup);
                break;

            case "STARTAPP":
                BannerAds.showStartApp(this, AdConfig.adNetworkBackup, AdConfig.bannerIdBackup);
                break;

            case "ADMOB":
                BannerAds.showAdmob(this, AdConfig.adNetworkBackup, AdConfig.bannerId, AdConfig.bannerIdBackup,
                        AdConfig.admobExtraFirst, AdConfig.admobExtraSecond, AdConfig.admobExtraThird,
                        AdConfig.admobExtraFourth, AdConfig.admobExtraFifth);
                break;
        }

        // Notification channels exist from API 26 on, so older versions skip this. Creating a
        // channel that already exists does not add a second one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
            }
        }

        // The application context is preferred for the review manager so it does not hold this
        // activity, with the activity as a fallback.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }

        reviewManager = ReviewManagerFactory.create(context);
        // The review flow is requested ahead of time; success and failure are handled by the
        // listener classes given this activity.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnSuccessListener(new ReviewSuccessListener(this));
        request.addOnFailureListener(new ReviewFailureListener(this));

        // The install listener is registered before update info is requested, so a download that
        // finishes is reported. onDestroy removes it.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installListener);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // AppUpdateCompleteListener receives the update info once the Play task finishes.
        appUpdateInfoTask.addOnCompleteListener(new AppUpdateCompleteListener(this));

        CardView btn_list_add_ons = findViewById(R.id.cd_more);

        btn_list_add_ons.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each card starts its list screen from the base context, and this activity stays
                // on the back stack.
                Intent newIntent = new Intent(getBaseContext(), ListMoreActivity.class);
                startActivity(newIntent);
            }
        });

        CardView btn_list_skins = findViewById(R.id.cd_skin);

        btn_list_skins.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent newIntent = new Intent(getBaseContext(), ListSkinsActivity.class);
                startActivity(newIntent);
            }
        });

        CardView btn_list_mod_mcpe = findViewById(R.id.cd_adds);

        btn_list_mod_mcpe.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent newIntent = new Intent(getBaseContext(), ListAddonsActivity.class);
                startActivity(newIntent);
            }
        });

        CardView btn_list_maps = findViewById(R.id.cd_map);

        btn_list_maps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent newIntent = new Intent(getBaseContext(), ListMapActivity.class);
                startActivity(newIntent);
            }
        });

        // Only the skins and add-ons cards are shown; the maps card stays hidden though its click
        // handler is set.
        btn_list_skins.setVisibility(View.VISIBLE);
        btn_list_mod_mcpe.setVisibility(View.VISIBLE);
        btn_list_maps.setVisibility(View.GONE);

        CardView btnShareIt = findViewById(R.id.cd_share);

        btnShareIt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                // The shared text is the shareit string, a space, then the store link.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.example.app");

                sendIntent.setType("text/plain");

                startActivity(sendIntent);
            }
        });

        CardView btnRate = findViewById(R.id.cd_rate);

        btnRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                // After the store page opens, this activity finishes, so returning does not come
                // back here.
                finish();
            }
        });

        RelativeLayout bannerLayout = findViewById(R.id.layAds);

    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request 112 is handled. An empty result array, as when the request is cancelled,
        // counts as a denial.
        switch (requestCode) {
            case 112: {
                // If request is cancelled, the result arrays are empty.
                if (!(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(self, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Only results for request code 17326 are looked at; all others pass through to super
        // alone.
        if (requestCode == 17326) {
            switch (resultCode) {
                case RESULT_OK:
                    if (resultCode != RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK" + resultCode,
                                Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", String.valueOf(resultCode));
                    }
                    break;
                case RESULT_CANCELED:
                    if (resultCode != RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode,
                                Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", String.valueOf(resultCode));
                    }
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode,
                                Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", String.valueOf(resultCode));
                    }
                    break;
            }
            // For an OK result that returns a URI, its grant is made persistent so it survives
            // restarts. An accepted update comes back OK with none.
            if (resultCode == RESULT_OK && resultData != null && resultData.getData() != null) {
                Uri uri = resultData.getData();

                // Only the read and write grant bits are kept. For example, flags holding READ
                // plus unrelated bits become READ alone, the only form
                // takePersistableUriPermission accepts.
                int takeFlags = resultData.getFlags();
                takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.i("TAG", "takePersistableUriPermission: " + uri);
                getContentResolver().takePersistableUriPermission(uri, takeFlags);


            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back asks before leaving; the Yes and No choices are handled by ExitYesListener and
        // ExitNoListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mCancelable = true;
        params.mIconId = R.mipmap.ic_launcher;
        params.mTitle = "Exit App";
        params.mMessage = "Are you sure you want to leave the application?";
        builder.setPositiveButton("Yes",
                new ExitYesListener(this));
        builder.setNegativeButton("No", new ExitNoListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public final void onResume() {

        // The flag is cleared before crediting, so a later resume cannot credit the same reward
        // twice. For example, 250 coins with a reward becomes 350, saved under "id".
        if (RewardAdManager.rewarded) {

            RewardAdManager.rewarded = false;

            AdConfig.coins += 100;

            SharedPreferences prefs = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("id", AdConfig.coins);
            editor.apply();

            txtCoins.setText("" + AdConfig.coins);

        }

        // Reloads the count from preferences on every resume, so a value saved elsewhere shows up.
        // The view is looked up again before its text is set.
        SharedPreferences prefs = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        AdConfig.coins = prefs.getInt("id", AdConfig.coins);

        txtCoins = findViewById(R.id.txtCoins);
        txtCoins.setText("" + AdConfig.coins);

        // The parent resume runs after the coin update rather than first.
        super.onResume();

    }

    /** The install listener holds this activity, so it is released with it. */
    @Override
    public final void onDestroy() {
        appUpdateManager.unregisterListener(installListener);
        super.onDestroy();
    }

    /**
     * Does the same credit-and-reload as onResume, but only when the backup network is "ALIEN-V".
     * For other networks it leaves both the flag and the display untouched.
     */
    public final void refreshCoins() {
        if (AdConfig.adNetworkBackup.equals("ALIEN-V")) {

            // As in onResume, clearing the flag first makes each reward worth exactly 100 coins.
            if (RewardAdManager.rewarded) {

                RewardAdManager.rewarded = false;

                AdConfig.coins += 100;

                SharedPreferences prefs = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("id", AdConfig.coins);
                editor.apply();

                txtCoins.setText("" + AdConfig.coins);

            }

            // Reads the saved value back so the label matches what was just stored.
            SharedPreferences prefs = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            AdConfig.coins = prefs.getInt("id", AdConfig.coins);

            txtCoins = findViewById(R.id.txtCoins);
            txtCoins.setText("" + AdConfig.coins);
        }
    }
}
