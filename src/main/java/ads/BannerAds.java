/*
 * Banner requests of the old home screen only write a debug line under the tag "BannerAds": each
 * public method forwards its name, the backup network and its banner ids to log. The Activity goes
 * unused, no view is added and nothing is stored, so each call stands alone.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/**
 * Plain stand-in for the ad networks' banners on the old home screen (the networks are not
 * rebuilt): each call logs the network, the backup network and the banner ids, and places nothing.
 */
public class BannerAds {

    /**
     * Values appear in brackets, comma-separated, e.g. "showIron [APPLOVIN-M, b1, b2]".
     */
    private static void log(String call, String... ids) {
        Log.d("BannerAds", call + " " + Arrays.toString(ids));
    }

    public static void showAlienM(Activity activity, String backupNetwork, String bannerId, String bannerIdBackup) {
        log("showAlienM", backupNetwork, bannerId, bannerIdBackup);
    }

    public static void showAlienV(Activity activity, String backupNetwork, String bannerId, String bannerIdBackup) {
        log("showAlienV", backupNetwork, bannerId, bannerIdBackup);
    }

    public static void showFacebook(Activity activity, String backupNetwork, String bannerId, String bannerIdBackup) {
        log("showFacebook", backupNetwork, bannerId, bannerIdBackup);
    }

    public static void showIron(Activity activity, String backupNetwork, String bannerId, String bannerIdBackup) {
        log("showIron", backupNetwork, bannerId, bannerIdBackup);
    }

    public static void showGoogleAds(Activity activity, String backupNetwork, String bannerId, String bannerIdBackup) {
        log("showGoogleAds", backupNetwork, bannerId, bannerIdBackup);
    }

    public static void showApplovinM(Activity activity, String backupNetwork, String bannerId, String bannerIdBackup) {
        log("showApplovinM", backupNetwork, bannerId, bannerIdBackup);
    }

    public static void showApplovinD(Activity activity, String backupNetwork, String bannerId, String bannerIdBackup) {
        log("showApplovinD", backupNetwork, bannerId, bannerIdBackup);
    }

    /**
     * Takes no primary banner id, so only the backup network and the backup id reach the log.
     */
    public static void showStartApp(Activity activity, String backupNetwork, String bannerIdBackup) {
        log("showStartApp", backupNetwork, bannerIdBackup);
    }

    /**
     * Logged order is backup network, both banner ids, then the five extras.
     */
    public static void showAdmob(Activity activity, String backupNetwork, String bannerId, String bannerIdBackup,
                                 String extra1, String extra2, String extra3, String extra4, String extra5) {
        log("showAdmob", backupNetwork, bannerId, bannerIdBackup, extra1, extra2, extra3, extra4, extra5);
    }
}
