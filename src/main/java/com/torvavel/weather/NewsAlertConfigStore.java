package com.torvavel.weather;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The news alert configuration (remote config key newsAlertConfig, ServiceLocator.rootCache).
 * update builds a NewsAlertConfig from a JSON string, as NewsConfigParser does for newsConfig.
 */
public final class NewsAlertConfigStore {
    public NewsAlertConfig current;

    public final void update(String str) {
        try {
            // Malformed JSON throws here; the exception is only printed and current stays unchanged.
            JSONObject jSONObject = new JSONObject(str);
            NewsAlertConfig config = new NewsAlertConfig();
            config.configType = jSONObject.optInt("configType");
            JSONObject optJSONObject = jSONObject.optJSONObject("newsAlert");
            if (optJSONObject != null) {
                NewsAlertConfig.NewsAlert alert = new NewsAlertConfig.NewsAlert();
                alert.startTime = optJSONObject.optString("startTime", "00:00");
                alert.endTime = optJSONObject.optString("endTime", "23:59");
                alert.intervalTime = optJSONObject.optInt("intervalTime", 60);
                alert.showSwitch = optJSONObject.optInt("showSwitch", 1);
                alert.protectTime = optJSONObject.optInt("protectTime", 3);
                alert.exitAppProtectTime = optJSONObject.optInt("exitAppProtectTime", 10);
                config.newsAlert = alert;
            }
            this.current = config;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
