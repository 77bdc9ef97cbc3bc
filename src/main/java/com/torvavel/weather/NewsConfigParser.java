/*
 * Each known JSON section fills its part of a fresh AppConfig2. The callback sees the new config
 * only after the whole string parses: the old current value is saved as fallback first, then
 * replaced. A parse error leaves the callback untouched.
 */
package com.torvavel.weather;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The news configuration (from ConfigParser.2.java). Builds an AppConfig2 from a JSON string and
 * hands it to the callback, keeping the previous config as fallback.
 */
public final class NewsConfigParser {
    public final ValueAccessor callback;

    public NewsConfigParser(ValueAccessor valueAccessor) {
        this.callback = valueAccessor;
    }

    /**
     * str must hold a JSON object. The JSONObject constructor throws JSONException on anything
     * else, and that is caught below before any callback call.
     */
    public final void parseConfig(String str) {
        try {
            AppConfig2 config = new AppConfig2();
            JSONObject jSONObject = new JSONObject(str);
            // optJSONObject returns null when the key is missing or is not an object, so that
            // section keeps its AppConfig2 defaults.
            JSONObject optJSONObject = jSONObject.optJSONObject("adConfig");
            if (optJSONObject != null) {
                // optInt gives 0 for a missing or non-numeric key and converts numeric strings
                // such as "5". So {"adConfig":{}} sets all three counts to 0.
                config.adConfig.detailNativeMaxCount = optJSONObject.optInt("detailNativeMaxCount");
                config.adConfig.listNaCacheMinCount = optJSONObject.optInt("listNaCacheMinCount");
                config.adConfig.listNaNewsInterval = optJSONObject.optInt("listNaNewsInterval");
            }
            JSONObject optJSONObject2 = jSONObject.optJSONObject("displayConfig");
            if (optJSONObject2 != null) {
                config.displayConfig.displayChannelCount = optJSONObject2.optInt("displayChannelCount");
            }
            JSONObject optJSONObject3 = jSONObject.optJSONObject("commentConfig");
            if (optJSONObject3 != null) {
                config.commentConfig.commentLimitCd = optJSONObject3.optInt("commentLimitCd");
                config.commentConfig.commentLimitCount = optJSONObject3.optInt("commentLimitCount");
                config.commentConfig.freezeCd = optJSONObject3.optInt("freezeCd");
            }
            JSONObject optJSONObject4 = jSONObject.optJSONObject("weatherConfig");
            if (optJSONObject4 != null) {
                config.weatherConfig.refreshCd = optJSONObject4.optInt("refreshCd");
            }
            JSONObject optJSONObject5 = jSONObject.optJSONObject("loginConfig");
            if (optJSONObject5 != null) {
                config.loginConfig.cancelLimitCount = optJSONObject5.optInt("cancelLimitCount");
                config.loginConfig.loginFreezeCd = optJSONObject5.optInt("loginFreezeCd");
            }
            JSONObject optJSONObject6 = jSONObject.optJSONObject("deeplinkConfig");
            if (optJSONObject6 != null) {
                config.deeplinkConfig.ageingHour = optJSONObject6.optInt("ageingHour");
            }
            JSONObject optJSONObject7 = jSONObject.optJSONObject("newsTagsConfig");
            if (optJSONObject7 != null) {
                config.newsTagsConfig.maxTags = optJSONObject7.optInt("maxTags");
            }
            JSONObject optJSONObject8 = jSONObject.optJSONObject("newsAppLoadingConfig");
            if (optJSONObject8 != null) {
                config.newsAppLoadingConfig.newsDetailBackLoadingTime = optJSONObject8.optInt("newsDetailBackLoadingTime");
            }
            // The fallback is set only when a current config exists, so the first parse leaves it
            // as it was. Each later parse moves the old current value into fallback.
            AppConfig2 previous = this.callback.getCurrent();
            if (previous != null) {
                this.callback.setFallback(previous);
            }
            this.callback.setCurrent(config);
        } catch (JSONException e) {
            // The exception is only printed, and the previous current config stays in place.
            e.printStackTrace();
        }
    }
}
