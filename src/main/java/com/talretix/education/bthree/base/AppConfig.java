package com.talretix.education.bthree.base;

/**
 * App-wide settings: analytics key, ad switches and codes, the config key, the per-store values
 * that the config server sends, and the base URL of that server.
 */
public final class AppConfig {

    public static final String umengAppKey = "65a8f0c2a7208a5af19c3e01";

    /** Base URL of the config server; the system property bthree.baseUrl points it elsewhere. */
    public static String baseUrl = System.getProperty("bthree.baseUrl", "http://203.0.113.10/");

    /** Ads are off when true; the config from the server and a failed ad SDK init set it. */
    public static boolean adClosed = false;
    /** 0 no interstitials, 1 banners only, 2 interstitials too. */
    public static int adMode = 0;

    public static String configKey = "bthree_ad_config";
    public static String splashCodeId = "888000101";
    public static String bannerCodeId = "948000102";
    public static String interstitialCodeId = "948000103";

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    private AppConfig() {
    }

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
