package config;

/**
 * The item that was tapped last, set by the list adapters before they open a detail screen.
 */
public class AppInfo {
    public static String skinTitle;
    // The skin's file, which the detail screen shows, saves and installs.
    public static String skinIcon;

    public static String addonTitle;
    public static String addonIcon;
    public static String addonUrl;
    public static String addonDescription;

    public static String mapTitle;
    public static String mapIcon;
    public static String mapUrl;
}
