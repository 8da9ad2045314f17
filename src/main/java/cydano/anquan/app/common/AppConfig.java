package cydano.anquan.app.common;

public class AppConfig {
    /**
     * Config lines start with this key; lines with another key are ignored.
     */
    private static final String KEY = "cydano.anquan.app";
    private static final String SPLASH_CODE_ID = "887000001";
    /**
     * Set by the launcher when the config server lists this version as under review in the app's channel.
     */
    public static boolean reviewMode = false;
    public static boolean splashAdEnabled = true;
    /**
     * AdManager adds one each time a full-screen ad shows.
     */
    public static int adShowCount = 0;
    public static int launchCount = 0;

    public static String getKey() {
        return KEY;
    }

    public static String getSplashCodeId() {
        return SPLASH_CODE_ID;
    }
}
