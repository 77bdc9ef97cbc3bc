/*
 * Turns a JSON response into a BiddingManager.BiddingConfig. It parses the "data" string as a
 * nested JSON object and reads "config" and "updateTime" from that object.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class ConfigParser implements Function1 {

    @Override
    public final Object invoke(Object o) {
        JSONObject origin = (JSONObject) o;
        String configJsonStr = origin.optString("data");
        JSONObject configJson;
        Object jsonObject;
        try {
            jsonObject = new JSONObject(configJsonStr);
        } catch (Throwable e) {
            // The parse error is wrapped as a Kotlin Result failure and then turned into null, so
            // invalid JSON yields a null config instead of an exception.
            jsonObject = kotlin.ResultKt.createFailure(e);
        }
        if (jsonObject instanceof kotlin.Result.Failure) {
            jsonObject = null;
        }
        configJson = (JSONObject) jsonObject;

        BiddingManager.BiddingConfig config;
        if (configJson != null) {
            // If a key is missing, the defaults from optString and optLong are used and no error
            // is raised.
            config = new BiddingManager.BiddingConfig(configJson.optString("config"), configJson.optLong("updateTime"));
        } else {
            config = null;
        }
        return config;
    }

}
