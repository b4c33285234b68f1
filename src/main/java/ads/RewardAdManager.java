package ads;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/**
 * Plain stand-in for the ad networks' rewarded videos (the networks are not rebuilt): each call logs
 * the network and the ids it was given. A show reports the reward as a watched ad's callback would,
 * by setting rewarded; the home screen credits it. IronSource reports its reward through the
 * listener AdInitializer registers.
 */
public class RewardAdManager {

    /** Set when a rewarded ad has been watched; the home screen clears it when it credits the coins. */
    public static boolean rewarded;

    private static void log(String call, String... ids) {
        Log.d("RewardAdManager", call + " " + Arrays.toString(ids));
    }

    private static void show(String call, String... ids) {
        log(call, ids);
        rewarded = true;
    }

    public static void showAlienM(Activity activity, String backupNetwork, String rewardId, String rewardIdBackup) {
        show("showAlienM", backupNetwork, rewardId, rewardIdBackup);
    }

    public static void showApplovinM(Activity activity, String backupNetwork, String rewardId, String rewardIdBackup) {
        show("showApplovinM", backupNetwork, rewardId, rewardIdBackup);
    }

    public static void showApplovinD(Activity activity, String backupNetwork, String rewardId, String rewardIdBackup) {
        show("showApplovinD", backupNetwork, rewardId, rewardIdBackup);
    }

    public static void showGoogleAds(Activity activity, String backupNetwork, String rewardId, String rewardIdBackup) {
        show("showGoogleAds", backupNetwork, rewardId, rewardIdBackup);
    }

    public static void showAdmob(Activity activity, String backupNetwork, String rewardId, String rewardIdBackup) {
        show("showAdmob", backupNetwork, rewardId, rewardIdBackup);
    }

    public static void showStartApp(Activity activity, String backupNetwork, String rewardIdBackup) {
        show("showStartApp", backupNetwork, rewardIdBackup);
    }

    public static void loadIron(Activity activity, String backupNetwork, String rewardIdBackup) {
        log("loadIron", backupNetwork, rewardIdBackup);
    }

    public static void loadAlienMReward(Activity activity, String appId, String rewardId, String slot) {
        log("loadAlienMReward", appId, rewardId, slot);
    }

    public static void loadAlienVReward(Activity activity, String appId, String rewardId, String slot) {
        log("loadAlienVReward", appId, rewardId, slot);
    }

    public static void loadAppLovinMReward(Activity activity, String appId, String rewardId, String slot) {
        log("loadAppLovinMReward", appId, rewardId, slot);
    }

    public static void loadAppLovinDReward(Activity activity, String appId, String rewardId, String slot) {
        log("loadAppLovinDReward", appId, rewardId, slot);
    }

    public static void loadGoogleReward(Activity activity, String appId, String rewardId, String slot) {
        log("loadGoogleReward", appId, rewardId, slot);
    }

    public static void loadAdMobReward(Activity activity, String appId, String rewardId, String slot) {
        log("loadAdMobReward", appId, rewardId, slot);
    }

    public static void loadIronReward(Activity activity, String appId, String slot) {
        log("loadIronReward", appId, slot);
    }

    public static void loadStartAppReward(Activity activity, String appId, String slot) {
        log("loadStartAppReward", appId, slot);
    }
}
