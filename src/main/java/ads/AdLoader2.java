/*
 * Calls that would show an interstitial after a tap or a banner on the new home screen only write
 * a debug line. Every public method hands its own name and all its string arguments, in parameter
 * order, to log, which writes them under the tag "AdLoader2". Interstitial methods take four ids,
 * banner methods three (the StartApp banner two), and the AdMob methods add five extra strings.
 * The Activity is never read and no state is kept, so calls may repeat or come in any order.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/**
 * Plain stand-in for the ad networks' interstitials shown after a tap and the new home's banners
 * (the networks are not rebuilt): each call logs the network and the ids it was given, and changes
 * nothing else.
 */
public class AdLoader2 {

    /**
     * Varargs lets each caller pass however many ids it has; log("showStartAppBanner", "x", "y")
     * writes "showStartAppBanner [x, y]".
     */
    private static void log(String call, String... ids) {
        Log.d("AdLoader2", call + " " + Arrays.toString(ids));
    }

    public static void showAlienM(Activity activity, String id1, String id2, String id3, String id4) {
        log("showAlienM", id1, id2, id3, id4);
    }

    public static void showAlienV(Activity activity, String id1, String id2, String id3, String id4) {
        log("showAlienV", id1, id2, id3, id4);
    }

    public static void showFacebook(Activity activity, String id1, String id2, String id3, String id4) {
        log("showFacebook", id1, id2, id3, id4);
    }

    public static void showIron(Activity activity, String id1, String id2, String id3, String id4) {
        log("showIron", id1, id2, id3, id4);
    }

    public static void showGoogleAds(Activity activity, String id1, String id2, String id3, String id4) {
        log("showGoogleAds", id1, id2, id3, id4);
    }

    public static void showAppLovinM(Activity activity, String id1, String id2, String id3, String id4) {
        log("showAppLovinM", id1, id2, id3, id4);
    }

    public static void showAppLovinD(Activity activity, String id1, String id2, String id3, String id4) {
        log("showAppLovinD", id1, id2, id3, id4);
    }

    public static void showStartApp(Activity activity, String id1, String id2, String id3, String id4) {
        log("showStartApp", id1, id2, id3, id4);
    }

    /**
     * The five extras are logged after the four ids, so one line holds nine values.
     */
    public static void showAdmob(Activity activity, String id1, String id2, String id3, String id4,
                                 String extra1, String extra2, String extra3, String extra4, String extra5) {
        log("showAdmob", id1, id2, id3, id4, extra1, extra2, extra3, extra4, extra5);
    }

    public static void showAlienMBanner(Activity activity, String id1, String id2, String id3) {
        log("showAlienMBanner", id1, id2, id3);
    }

    public static void showAlienVBanner(Activity activity, String id1, String id2, String id3) {
        log("showAlienVBanner", id1, id2, id3);
    }

    public static void showFacebookBanner(Activity activity, String id1, String id2, String id3) {
        log("showFacebookBanner", id1, id2, id3);
    }

    public static void showIronBanner(Activity activity, String id1, String id2, String id3) {
        log("showIronBanner", id1, id2, id3);
    }

    public static void showGoogleBanner(Activity activity, String id1, String id2, String id3) {
        log("showGoogleBanner", id1, id2, id3);
    }

    public static void showAppLovinMBanner(Activity activity, String id1, String id2, String id3) {
        log("showAppLovinMBanner", id1, id2, id3);
    }

    public static void showAppLovinDBanner(Activity activity, String id1, String id2, String id3) {
        log("showAppLovinDBanner", id1, id2, id3);
    }

    public static void showStartAppBanner(Activity activity, String id1, String id2) {
        log("showStartAppBanner", id1, id2);
    }

    /**
     * Logs eight values: the three ids, then the five extras.
     */
    public static void showAdMobBanner(Activity activity, String id1, String id2, String id3,
                                       String extra1, String extra2, String extra3, String extra4, String extra5) {
        log("showAdMobBanner", id1, id2, id3, extra1, extra2, extra3, extra4, extra5);
    }
}
