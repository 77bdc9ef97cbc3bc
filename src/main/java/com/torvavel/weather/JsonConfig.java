/*
 * Holds a JSON config string and copies each non-empty top-level value into preferences by key.
 * EmptyConfigHolder supplies a shared instance whose two fields are both empty.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

public final class JsonConfig {
    public String placeholder;
    public String json;

    public static final class EmptyConfigHolder {
        public static final JsonConfig INSTANCE;

        static {
            JsonConfig instance = new JsonConfig();
            instance.json = "";
            instance.placeholder = "";
            INSTANCE = instance;
        }
    }

    public final void loadFromJson(String configJson) {
        String value;
        try {
            JSONObject jsonObj = new JSONObject(configJson);
            Iterator<String> keys = jsonObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                value = jsonObj.getString(key);
                if (!TextUtils.isEmpty(value)) {
                    PreferenceStore2.putString(key, value);
                }
            }
            // json is recorded only after every key has been stored. A parse or read failure
            // leaves json unchanged, while the keys stored before the failure stay written.
            json = configJson;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
