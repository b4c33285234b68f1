/*
 * Interstitial loads for each network reduce to a debug line: every public method passes its own
 * name and its ids to log, which writes them under the tag "AdLoader". The Activity argument is
 * never read and nothing is loaded or stored, so the calls can come in any order.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/**
 * Plain stand-in for the ad networks' interstitial loads (the networks are not rebuilt): each call
 * logs the network and the ids it was given, and changes nothing else.
 */
public class AdLoader {

    /**
     * Arrays.toString keeps the ids in order, e.g. log("loadAdMob", "a", "b") writes "loadAdMob
     * [a, b]"; a null id prints as "null".
     */
    private static void log(String call, String... ids) {
        Log.d("AdLoader", call + " " + Arrays.toString(ids));
    }

    public static void loadAlienM(Activity activity, String id1, String id2) {
        log("loadAlienM", id1, id2);
    }

    public static void loadAlienV(Activity activity, String id1, String id2) {
        log("loadAlienV", id1, id2);
    }

    public static void loadFacebook(Activity activity, String id1, String id2) {
        log("loadFacebook", id1, id2);
    }

    public static void loadIronSource(Activity activity, String id1, String id2, String id3) {
        log("loadIronSource", id1, id2, id3);
    }

    public static void loadGoogleAds(Activity activity, String id1, String id2) {
        log("loadGoogleAds", id1, id2);
    }

    public static void loadAppLovinM(Activity activity, String id1, String id2) {
        log("loadAppLovinM", id1, id2);
    }

    public static void loadAppLovinD(Activity activity, String id1, String id2) {
        log("loadAppLovinD", id1, id2);
    }

    public static void loadStartApp(Activity activity, String id1, String id2, String id3) {
        log("loadStartApp", id1, id2, id3);
    }

    public static void loadAdMob(Activity activity, String id1, String id2) {
        log("loadAdMob", id1, id2);
    }
}
