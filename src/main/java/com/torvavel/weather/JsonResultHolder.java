/*
 * Pairs a JSON listener, fixed at construction, with a mutable JSONObject field that stays null
 * until a caller assigns it.
 */
package com.torvavel.weather;

import org.json.JSONObject;

public final class JsonResultHolder implements TaskConfig.TaskConfigBuilder {

    public final JsonListener listener;
    public JSONObject json;

    public JsonResultHolder(JsonListener listener) {
        this.listener = listener;
    }

}
