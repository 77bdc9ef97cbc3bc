/*
 * Turns the ad config JSON into a map from placement id to its groups of ad entries with their
 * counts. It stores the version and the raw cache entries in fields that outlast each call's new
 * map.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the ad config text (remote config, e.g. "ad_config_lv3"): {"version", "placements": {placementId:
 * [{"count", "ads": [ad info...]}]}, "cache": [...]}. Empty or malformed text gives no placements.
 */
public final class AdConfigParser {
    public String version;
    /**
     * Kotlin's shared empty list until a text with a cache array replaces it.
     */
    public List cacheItems = EmptyList.INSTANCE;

    public final HashMap<String, List<IndexedList>> parse(String text) {
        HashMap<String, List<IndexedList>> placements = new HashMap<>();
        if (TextUtils.isEmpty(text)) {
            return placements;
        }
        try {
            JSONObject root = new JSONObject(text);
            // A missing version key still overwrites the stored version, because optString returns
            // an empty string in that case.
            version = root.optString("version");
            Gson gson = new Gson();
            JSONObject byPlacement = root.optJSONObject("placements");
            if (byPlacement != null) {
                for (Iterator<String> keys = byPlacement.keys(); keys.hasNext(); ) {
                    String placementId = keys.next();
                    JSONArray groups = byPlacement.optJSONArray(placementId);
                    ArrayList<IndexedList> lists = new ArrayList<>();
                    // A placement whose value is not an array gets an empty group list, a group
                    // without an ads array gets an empty item list, and a missing count reads 0.
                    for (int i = 0; groups != null && i < groups.length(); i++) {
                        // getJSONObject throws on a group that is not an object; the catch then
                        // keeps the placements already put, so the map can be partial and the
                        // cache array goes unread.
                        JSONObject group = groups.getJSONObject(i);
                        JSONArray ads = group.optJSONArray("ads");
                        ArrayList<BannerConfig> items = new ArrayList<>();
                        for (int j = 0; ads != null && j < ads.length(); j++) {
                            items.add(gson.fromJson(ads.getJSONObject(j).toString(), BannerConfig.class));
                        }
                        lists.add(new IndexedList(group.optInt("count"), items));
                    }
                    placements.put(placementId, lists);
                }
            }
            JSONArray cache = root.optJSONArray("cache");
            if (cache != null) {
                ArrayList<Object> items = new ArrayList<>();
                for (int i = 0; i < cache.length(); i++) {
                    items.add(cache.get(i));
                }
                cacheItems = items;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return placements;
    }
}
