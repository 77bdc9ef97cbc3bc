package com.torvavel.weather;

/**
 * The app backend: preference keys that may hold each endpoint's URL, the URL used while a key
 * has none, and the app's id and keys sent with the requests. The hosts are placeholders: a run
 * points the app at the stand-in backend by storing its URLs under these keys.
 */
public final class AppConfig3 {
    public static final String appId = "dailyweather";
    /** DES key of request bodies and replies (8 bytes). */
    public static final String encryptKey = "wthr2024";
    public static final String KEY = encryptKey;

    public static final String configUrlKey = "CONFIG_URL";
    public static final String configUrlDefault = "https://backend.service.example/api/config";
    public static final String cloudUrlKey = "CLOUD_URL";
    public static final String cloudUrlDefault = "https://backend.service.example/api/cloud";
    public static final String postUrlKey = "POST_URL";
    public static final String postUrlDefault = "https://backend.service.example/api/post";
    public static final String eventUrlKey = "EVENT_URL";
    public static final String eventUrlDefault = "https://backend.service.example/api/event";
    public static final String tokenUrlKey = "TOKEN_URL";
    public static final String defaultTokenUrl = "https://backend.service.example/api/token";
    public static final String referrerKey = "REFERRER_URL";
    public static final String referrerDefault = "https://backend.service.example/api/attribution";
    public static final String urlKey = "BIDDING_URL";
    public static final String defaultUrl = "https://backend.service.example/api/bidding";
    public static final String apiUrlKey = "BID_NOTIFY_URL";
    public static final String defaultApiUrl = "https://backend.service.example/api/bid_notify";

    /** Key and secret handed to the native device check. */
    public static final String deviceCheckKey = "dailyweather";
    public static final String deviceCheckSecret = encryptKey;

    /** The device's UiModeManager once known; null leaves the device kind unknown. */
    public static android.app.UiModeManager uiModeManager;

    /** Ad config shipped in the assets, read while no config has been fetched. */
    public static final String ASSET_FILE_NAME = "local_config.json";
}
