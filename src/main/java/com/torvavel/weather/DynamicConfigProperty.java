/*
 * Property delegate that stores a string-to-float map as JSON in preferences under
 * DYNAMIC_CONFIG_JSON and keeps the last set or parsed map in memory. setValue caches the given
 * map and writes it out. getValue parses the stored JSON only while no map is cached, so later
 * reads return the cached map without parsing again.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class DynamicConfigProperty {
    public Object cachedConfig;

    /**
     * Each value must be a Number and is stored as a float, for example 2 becomes 2.0; a bad key
     * or value type, or a JSONException from put, is rethrown unchecked through sneakyThrow.
     */
    public final void setValue(LocalLevelStore thisRef, PrefProperty property, LinkedHashMap config) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
            // The cache is set before serialising, so if a later step throws, reads still see this
            // map while preferences keep the earlier JSON.
            this.cachedConfig = config;
            JSONObject json = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) config.entrySet()) {
                json.put((String) entry.getKey(), Float.valueOf(((Number) entry.getValue()).floatValue()));
            }
            PreferenceStore2.put("DYNAMIC_CONFIG_JSON", json.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Map<String, Float> getValue(LocalLevelStore thisRef, PrefProperty<?> property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // The preference is read even when a cached map exists; with nothing stored it defaults to
        // an empty JSON object, which parses to an empty map.
        String storedJson = PreferenceStore2.prefs.getString("DYNAMIC_CONFIG_JSON", "{}");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(storedJson, "getDynamicConfigJson(...)");
        if (cachedConfig == null) {
            Map result = null;
            try {
                JSONObject json = new JSONObject(storedJson);
                Iterator<String> keys = json.keys();
                result = new LinkedHashMap();
                while (keys.hasNext()) {
                    String str = keys.next();
                    // optDouble gives NaN for a value that is not numeric, so such an entry
                    // becomes a Float NaN rather than an error.
                    result.put(str, (float) json.optDouble(str));
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            // An unparseable stored value becomes the shared empty map; nothing stored reads as an
            // empty object.
            if (result == null) {
                result = kotlin.collections.MapsKt.emptyMap();
            }
            cachedConfig = result;
        }
        return (Map) cachedConfig;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
