/*
 * Turns a rectangle's position and size into a JSON object with the keys x, y, width and height.
 */
package com.torvavel.weather;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON payloads describing a view's geometry.
 */
public final class JsonBuilder {
    public static JSONObject createRect(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        // The keys are non-null literals and the values are ints, so the catch only satisfies the
        // checked exception. The object is returned either way.
        try {
            rect.put("x", x);
            rect.put("y", y);
            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException ignored) {
        }
        return rect;
    }
}
