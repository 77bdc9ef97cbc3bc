/*
 * Shared HTTP helper that posts requests carrying an encrypted payload of device and install
 * details. postRequest may encrypt the body, always adds a "data" parameter built by
 * buildRequestParams, and enqueues an ApiCall with the timeouts fixed in the constructor. The
 * result reaches the caller's LoadCallback through ApiResponseCallback, which also receives this
 * client. A main-looper Handler is kept on the instance.
 */
package com.torvavel.weather;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.torvavel.forecast.WeatherApplication;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class ApiClient {
    public static ApiClient instance;
    /**
     * Timeout pair passed to every ApiCall, end first and then start.
     */
    public final TimeRange config;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiClient() {
        TimeRange.TimeRangeBuilder builder = new TimeRange.TimeRangeBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Only the last two assignments take effect, so end and start both end up as 30000 ms.
        builder.end = timeUnit.toMillis(20L);
        builder.start = timeUnit.toMillis(20L);
        builder.end = timeUnit.toMillis(30L);
        builder.start = timeUnit.toMillis(30L);
        this.config = new TimeRange(builder);
    }

    // Collects device and install details plus extra entries as JSON, then encrypts it.
    public static String buildRequestParams(HashMap map) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("app_id", AppConfig3.appId);
        jsonObject.addProperty("and_id", DeviceIds.getAndroidId());
        jsonObject.addProperty("gaid", AdPreferences.getGoogleAdId());
        jsonObject.addProperty("lan", Locale.getDefault().toString());
        WindowManager windowManager;
        StringBuilder sb = new StringBuilder();
        // Resolution joins the width from the app resources' display metrics with the height from
        // the display's real metrics, for example "1080*2400"; the height stays 0 when no
        // WindowManager is returned.
        sb.append(WeatherApplication.application.getResources().getDisplayMetrics().widthPixels);
        sb.append("*");
        int height = 0;
        windowManager = (WindowManager)
                WeatherApplication.application.getSystemService("window");
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
        }
        sb.append(height);
        jsonObject.addProperty("reso", sb.toString());
        jsonObject.addProperty("bra", Build.BRAND);
        jsonObject.addProperty("mod", Build.MODEL);
        jsonObject.addProperty("s_code", Build.VERSION.RELEASE);
        jsonObject.addProperty("t_stamp", Long.valueOf(System.currentTimeMillis()));
        // Offset of the default time zone from UTC at this moment, in milliseconds, sent as a
        // string; for example "3600000" means one hour ahead.
        jsonObject.addProperty("t_zone", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        jsonObject.addProperty("u_id", PreferenceStore2.prefs.getString("UUID", ""));
        jsonObject.addProperty("v_code", DeviceInfo.versionCode);
        jsonObject.addProperty("v_name", DeviceInfo.versionName);
        // The sub-channel uses REAL_CHANNEL_SUB and falls back to CHANNEL_SUB when that is empty.
        // src below falls back in the same way from REAL_CHANNEL to the stored channel, while
        // l_src always carries the stored channel.
        String string = PreferenceStore2.prefs.getString("REAL_CHANNEL_SUB", "");
        if (string.length() == 0) {
            string = PreferenceStore2.prefs.getString("CHANNEL_SUB", "");
        }
        jsonObject.addProperty("src_sub", string);
        String string2 = PreferenceStore2.prefs.getString("REAL_CHANNEL", "");
        if (string2.length() == 0) {
            string2 = AdPreferences.getChannel();
        }
        jsonObject.addProperty("src", string2);
        jsonObject.addProperty("l_src", AdPreferences.getChannel());
        jsonObject.addProperty("i_ts", EventTracker.appendLong(PreferenceStore2.prefs.getLong("INSTALL_TIME", 0L), ""));
        // Caller entries are added last, so a key that matches a built-in one, such as "lan",
        // replaces it; every key and value must be a String or the cast throws.
        if (map != null && !map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                jsonObject.addProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // The serialized JSON is passed through CipherHelper.encryptDesHex with the app key, and
        // that result is what is returned.
        return CipherHelper.encryptDesHex(gson.toJson(jsonObject), AppConfig3.encryptKey);
    }

    /**
     * Creates the shared client lazily and checks again under the class lock, so only one thread
     * constructs it.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public final void postRequest(
            String url,
            HashMap<String, String> headers,
            HashMap<String, String> extraParams,
            String body,
            boolean encrypt,
            LoadCallback callback) {
        // The body is encrypted only when it is non-empty and encrypt is true; a null or empty
        // body is sent unchanged.
        if (!TextUtils.isEmpty(body) && encrypt) {
            body = CipherHelper.encryptDesHex(body, AppConfig3.encryptKey);
        }
        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url = url;
        builder.headers = headers;
        builder.method = "POST";
        builder.body = body;
        // Every POST carries the encrypted device payload as "data"; extraParams are merged into
        // that payload, not sent as separate parameters.
        builder.params.put("data", buildRequestParams(extraParams));
        new ApiCall(
                new ApiRequest(builder), this.config.end, this.config.start).
                enqueue(new ApiResponseCallback(this, callback));
    }

}
