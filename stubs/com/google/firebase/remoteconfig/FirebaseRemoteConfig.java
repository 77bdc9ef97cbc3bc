// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves.
// It never fetches: every value is the in-app default given to setDefaultsAsync, else the static default.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Reads a defaults XML resource (defaultsMap of entry key/value). */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            try (XmlResourceParser xml = app.getResources().getXml(resourceId)) {
                String tag = null, key = null, value = null;
                for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                    if (e == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (e == XmlPullParser.TEXT) {
                        if ("key".equals(tag)) key = xml.getText();
                        else if ("value".equals(tag)) value = xml.getText();
                    } else if (e == XmlPullParser.END_TAG) {
                        if ("entry".equals(xml.getName()) && key != null && value != null) {
                            synchronized (defaults) { defaults.put(key, value); }
                        }
                        if ("entry".equals(xml.getName())) key = value = null;
                        tag = null;
                    }
                }
            } catch (Exception ignored) {
                // A missing or broken defaults file leaves the static defaults.
            }
        }
        return Tasks.forResult(null);
    }

    /** The in-app defaults given as a map (the SDK's other form of setDefaultsAsync); they replace the earlier ones. */
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    private String value(String key) {
        synchronized (defaults) { return defaults.get(key); }
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? "" : v;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        String v = getString(key).trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }
}
