/*
 * Reports install attribution of three kinds, types 1, 2 and 3 for Facebook, Google and
 * third-party, each guarded by its own status flag in PreferenceStore2. checkAttribution is the
 * entry point. It does nothing once ATTRIBUTION_STATUS is set or when no referrer URL is stored;
 * otherwise it starts an install-referrer connection when the Facebook flag is unset, then runs
 * the Google report, then the third-party one. sendAttribution builds two maps of device and
 * request fields, encrypts the referrer into the body, and posts it to the stored URL with a
 * callback that knows the type.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;

public final class AttributionManager {
    public static AttributionManager instance;
    /**
     * Sent, encrypted, in the body of every attribution request; empty until something assigns it.
     */
    public String referrer = "";
    /**
     * Lets reportGoogleAttribution move sendAttribution onto the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AttributionManager getInstance() {
        if (instance == null) {
            synchronized (AttributionManager.class) {
                if (instance == null) {
                    instance = new AttributionManager();
                }
            }
        }
        return instance;
    }

    public final void checkAttribution() {
        // The value under referrerKey is also the URL sendAttribution posts to, so when it is
        // empty nothing is attempted.
        if (!PreferenceStore2.prefs.getBoolean("ATTRIBUTION_STATUS", false) && !TextUtils.isEmpty(PreferenceStore2.prefs.getString(AppConfig3.referrerKey, AppConfig3.referrerDefault))) {
            if (!PreferenceStore2.prefs.getBoolean("FACEBOOK_ATTRIBUTION_STATUS", false)) {
                InstallReferrerClient build = InstallReferrerClient.newBuilder(WeatherApplication.application).build();
                build.startConnection(new InstallReferrerHandler(this, build));
            }
            reportGoogleAttribution();
            if (!PreferenceStore2.prefs.getBoolean("THIRD_ATTRIBUTION_STATUS", false) && !TextUtils.isEmpty(PreferenceStore2.prefs.getString("third_attr_info", ""))) {
                sendAttribution(3, null);
            }
        }
    }

    /**
     * i maps 1, 2 and 3 to FACEBOOK, GOOGLE and THIRD, and anything else to "null". str is the
     * third-party channel and is read only for type 3; type 3 with an empty str returns before any
     * request.
     */
    public final void sendAttribution(int i, String str) {
        String str2;
        if (i == 1) {
            str2 = "FACEBOOK";
        } else if (i == 2) {
            str2 = "GOOGLE";
        } else if (i != 3) {
            str2 = "null";
        } else {
            str2 = "THIRD";
        }
        "\u5f52\u56e0\u7c7b\u578b\uff1a".concat(str2);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("app_ver", DeviceIds.fallbackAndroidId);
        hashMap.put("os_ver", Build.VERSION.RELEASE);
        hashMap.put("locale", Locale.getDefault().toString());
        hashMap.put("build", "Build/".concat(Build.ID));
        hashMap.put("type", "first_open");
        hashMap.put("rdid", AdPreferences.getGoogleAdId());
        // lat is "1" when AD_TRACK_STATUS is true, otherwise "0".
        hashMap.put("lat", PreferenceStore2.prefs.getBoolean("AD_TRACK_STATUS", false) ? "1" : "0");
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("id", AppConfig3.appId);
        hashMap2.put("ts", String.valueOf(System.currentTimeMillis()));
        // ec is -2 when no environment code has been stored.
        hashMap2.put("ec", String.valueOf(PreferenceStore2.prefs.getInt("ENVIRONMENT_CODE", -2)));
        if (i == 3) {
            if (!TextUtils.isEmpty(str)) {
                // The channel passes through CipherHelper.encryptDesHex with
                // AppConfig3.encryptKey, the same call used for the body.
                hashMap2.put("channel", CipherHelper.encryptDesHex(str, AppConfig3.encryptKey));
            } else {
                return;
            }
        }
        JsonObject jsonObject = new JsonObject();
        // The JSON key is spelled "refferer" exactly as written; changing it changes the payload.
        jsonObject.addProperty("refferer", this.referrer);
        String body = CipherHelper.encryptDesHex(jsonObject.toString(), AppConfig3.encryptKey);
        ApiClient apiClient = ApiClient.getInstance();
        // The callback is given the type i.
        apiClient.postRequest(PreferenceStore2.prefs.getString(AppConfig3.referrerKey, AppConfig3.referrerDefault), hashMap2, hashMap, body, false, new AttributionCallback(this, i));
    }

    public final void reportGoogleAttribution() {
        // Skipped once GOOGLE_ATTRIBUTION_STATUS is set; without a Google ad id nothing is sent,
        // and when a repository is available the empty id is logged as GAID_Is_Empty.
        if (!PreferenceStore2.prefs.getBoolean("GOOGLE_ATTRIBUTION_STATUS", false)) {
            if (TextUtils.isEmpty(AdPreferences.getGoogleAdId())) {
                if (ServiceLocator2.Holder.INSTANCE.repository != null) {
                    AnalyticsLogger.handleRevenueEvent("GAID_Is_Empty", null, null);
                    return;
                }
                return;
            } else if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                sendAttribution(2, null);
            } else {
                this.mainHandler.post(() -> sendAttribution(2, null));
            }
        }
    }
}
