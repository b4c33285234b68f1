package config;

/**
 * App settings read by the screens, adapters and downloaders: the ad networks and their unit ids,
 * the startup, redirect and consent switches, and the coin balance. The defaults let every screen
 * start; StartupHandler may replace them with startup data.
 */
public class AdConfig {
    // Network names as the screens' switches spell them, e.g. "ADMOB", "IRON", "UNITY".
    public static String adNetwork = "ADMOB";
    public static String adNetworkBackup = "APPLOVIN-M";
    public static String adType = "ADMOB";
    public static String backupAdNetwork = "APPLOVIN-M";

    public static String appId = "";
    public static String bannerId = "";
    public static String bannerIdBackup = "";
    public static String bannerSlot = "";
    public static String interstitialId = "";
    public static String interstitialIdBackup = "";
    public static String rewardId = "";
    public static String rewardIdBackup = "";
    public static String rewardSlot = "";
    public static String primaryId = "";
    public static String secondaryId = "";
    public static String tertiaryId = "";
    public static String nativeId = "";
    public static String adUnitId = "";
    public static String backupAdUnitId = "";
    public static String adInterval = "0";

    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String admobRewardedId = "";
    public static String admobNativeId = "";
    public static String admobAppOpenId = "";
    public static String admobExtraFirst = "";
    public static String admobExtraSecond = "";
    public static String admobExtraThird = "";
    public static String admobExtraFourth = "";
    public static String admobExtraFifth = "";
    public static String admobKeyword1 = "";
    public static String admobKeyword2 = "";
    public static String admobKeyword3 = "";
    public static String admobKeyword4 = "";
    public static String admobKeyword5 = "";
    public static String admobParam1 = "";
    public static String admobParam2 = "";
    public static String admobParam3 = "";
    public static String admobParam4 = "";
    public static String admobParam5 = "";

    // "2" hands startupData to StartupHandler when the home screen starts.
    public static String startupMode = "1";
    public static String startupData = "";
    // "1" sends the user to redirectUrl and closes the home screen.
    public static String redirectStatus = "0";
    public static String redirectUrl = "";
    // "2" shows the privacy policy at privacyUrl on the new home screen.
    public static String consentState = "1";
    public static String privacyUrl = "file:///android_asset/privacy.html";

    // The coin balance, stored in the "Settings" preferences under "id". The home screens keep it
    // in coins; the downloaders lower it through counter, which the detail screens load first.
    public static int coins = 250;
    public static int counter = 250;
}
