/*
 * Parses the "level" array of a JSON object into LevelItem name/value pairs stored in levels.
 * Entries without a name get "" and entries without a value get 0.
 */
package com.torvavel.weather;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LevelParser {
    public ArrayList levels;

    public static final class LevelItem {
        public String name;
        public float value;

        public LevelItem() {
        }

        public LevelItem(String name, float value) {
            this.name = name;
            this.value = value;
        }
    }

    public LevelParser(String json) {
        try {
            JSONArray levelArray = new JSONObject(json).optJSONArray("level");
            // A missing or non-array "level" leaves levels null.
            if (levelArray != null) {
                ArrayList list = new ArrayList();
                for (int i = 0; i < levelArray.length(); i++) {
                    JSONObject item = levelArray.getJSONObject(i);
                    list.add(new LevelItem(item.optString("name", ""), (float) item.optDouble("value", 0.0d)));
                }
                // levels is assigned only after the loop, so malformed JSON or a non-object
                // element is printed and leaves levels null, dropping any items already parsed.
                this.levels = list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
