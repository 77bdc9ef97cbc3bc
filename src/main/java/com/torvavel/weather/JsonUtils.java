package com.torvavel.weather;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Reads a string field of a JSON object; "" when it is absent or null. */
public final class JsonUtils {

    public static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
