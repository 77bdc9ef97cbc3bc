/*
 * Sends each analytics event to two sinks: Firebase Analytics as a flat Bundle, and EventLogger2
 * as a map holding the original parameter maps. logWithParams is the single path for events, and
 * logEvent and parseMap only forward to it. Both logWithParams and logBundle drop any event whose
 * name is listed in EventFilter.DEFAULT.blockedEvents. addEntryToBundle flattens the parameter
 * maps into the Bundle. logJsonText splits long JSON text into 60000-character chunks, logs each
 * chunk as its own event, then asks EventLogger2 to flush.
 */
package com.torvavel.weather;

import android.os.Bundle;
import android.text.TextUtils;

import com.torvavel.forecast.WeatherApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Analytics {

    /**
     * Created lazily by getInstance with double-checked locking, and volatile makes the published
     * instance visible to other threads.
     */
    public static volatile Analytics INSTANCE;

    private static final String EVENT_PARAMS = "event_params";

    private static final String EVENT_PARAMS_EXPAND = "event_params_expand";

    public static Analytics getInstance() {
        if (INSTANCE == null) {
            synchronized (Analytics.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Analytics();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A null or empty name skips the blocked-name check, so such events are still sent; only a
     * non-empty name in the filter returns early.
     */
    public static void logWithParams(String eventName, int level, LinkedHashMap<String, ?> eventParams, LinkedHashMap<String, ?> eventParamsExpand) {
        if (!TextUtils.isEmpty(eventName)
                && EventFilter.DEFAULT.blockedEvents.contains(eventName)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("(").append(EventLevels.getTag(level)).append(")：").append(EventLevels.getDescription(level));
        Bundle bundle = new Bundle();
        if (eventParams != null) {
            builder.append(eventParams.toString());
            for (Map.Entry<String, ?> entry : eventParams.entrySet()) {
                addEntryToBundle(bundle, entry);

            }
        }
        // Written after eventParams, so on a duplicate key this map's value replaces the earlier
        // one in the Bundle.
        if (eventParamsExpand != null) {
            builder.append(eventParamsExpand.toString());
            for (Map.Entry<String, ?> entry : eventParamsExpand.entrySet()) {
                addEntryToBundle(bundle, entry);

            }
        }
        // Firebase gets only the flattened Bundle, so values whose types addEntryToBundle does not
        // handle are missing there.
        logBundle(bundle, eventName);
        // EventLogger2 instead gets both maps intact under fixed keys, so unsupported value types
        // still reach it, and a null map is put as-is.
        DefaultingMap<String, Object> params = new DefaultingMap<>();
        params.put(EVENT_PARAMS, eventParams);
        params.put(EVENT_PARAMS_EXPAND, eventParamsExpand);
        WeatherApplication application = ActiveTimeUploader.application;
        EventLogger2 logger = EventLogger2.getInstance();
        String levelTag = EventLevels.getTag(level);
        // The level is passed twice, once as its EventLevels description and once as its tag.
        logger.logEvent(eventName, EventLevels.getDescription(level), levelTag, params);
    }

    public static void logEvent(String eventName, int level, LinkedHashMap<String, ?> eventParams, LinkedHashMap<String, ?> eventParamsExpand) {
        logWithParams(eventName, level, eventParams, eventParamsExpand);
    }

    public static void parseMap(String eventName, int level, LinkedHashMap<String, ?> eventParams, LinkedHashMap<String, ?> eventParamsExpand) {
        logWithParams(eventName, level, eventParams, eventParamsExpand);
    }

    /**
     * Also callable directly, so it repeats the blocked-name check before handing the Bundle to
     * the Firebase instance bound to WeatherApplication.instance.
     */
    public static void logBundle(Bundle bundle, String eventName) {
        if (!TextUtils.isEmpty(eventName)) {
            if (EventFilter.DEFAULT.blockedEvents.contains(eventName)) {
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append(bundle.toString());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(WeatherApplication.instance);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Copies one entry only when its value is a String, Boolean, Double, Float or Integer; any
     * other type, including Long and null, is left out without notice.
     */
    public static void addEntryToBundle(Bundle bundle, Map.Entry<String, ?> entry) {
        String key = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (float) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (int) value);
        }
    }

    /**
     * Every event here is named json_text_error, has level 3 and carries the caller's type under
     * "type"; the text goes in json_text.
     */
    public static void logJsonText(String type, String jsonText) {
        // Exactly 60000 characters takes the else branch, where count becomes 1 and no marker is
        // added, so the result matches the short path apart from the flush.
        if (jsonText.length() < 60000) {
            LinkedHashMap<String, Object> params = ObjectFactory.singletonMap("type", type);
            LinkedHashMap<String, Object> expandParams = new LinkedHashMap<>();
            expandParams.put("json_text", jsonText);
            logWithParams("json_text_error", 3, params, expandParams);
            WeatherApplication application = ActiveTimeUploader.application;
            EventLogger2.getInstance().scheduleFlush(true);
        } else {
            // Ceiling division. For example, 130000 characters gives 2, then the remainder 10000
            // raises it to 3, covering [0,60000), [60000,120000) and [120000,130000).
            int count = (int) (jsonText.length() / 60000);
            if (jsonText.length() % 60000 != 0) {
                count += 1;
            }
            // One millisecond timestamp is attached to every chunk of this call, which links the
            // chunks to each other.
            long uuid = System.currentTimeMillis();
            for (int i = 0; i < count; i++) {
                int beginIndex = i * 60000;
                int endIndex = (i + 1) * 60000;

                // Clamps the last chunk to the end of the text.
                if (endIndex > jsonText.length()) {
                    endIndex = jsonText.length();
                }
                String data = jsonText.substring(beginIndex, endIndex);
                StringBuilder stringBuilder = new StringBuilder();
                // The marker position shows where a chunk sits: the first chunk ends with it, the
                // last chunk starts with it, and middle chunks have it on both sides.
                if (count > 1) {
                    if (i == 0) {
                        stringBuilder.append(data).append(uuid);
                    } else if (i == count - 1) {
                        stringBuilder.append(uuid).append(data);
                    } else {
                        stringBuilder.append(uuid).append(data).append(uuid);
                    }
                } else {
                    stringBuilder.append(data);
                }
                LinkedHashMap<String, Object> params = ObjectFactory.singletonMap("type", type);
                LinkedHashMap<String, Object> expandParams = new LinkedHashMap<>();
                expandParams.put("json_text", stringBuilder.toString());
                logWithParams("json_text_error", 3, params, expandParams);
            }
            WeatherApplication application = ActiveTimeUploader.application;
            // Flush is requested once after all chunks, not once per chunk.
            EventLogger2.getInstance().scheduleFlush(true);

        }
    }

}
