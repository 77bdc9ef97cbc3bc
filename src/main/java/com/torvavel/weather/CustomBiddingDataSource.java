package com.torvavel.weather;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The custom bidding settings of a placement and ad type (Coordinator.repository): the regions
 * where custom bidding and the estimate strategy run, and the bidding placements with their limits.
 * They come from the bidding config the backend sent (stored as "bd_config"): {"bidding": [{
 * "placement", "enableCustomBidding": [regions], "enableEstimate": [regions], "adPlacements":
 * [{"adId", "platform", "isBackup", "preloadCount"}], "behaviorLimit": {platform: {"requestCount",
 * "showCount", "clickCount", "failCount", "materialRequestCount", "materialFailCount"}},
 * "inventoryCacheValidMinutes"}]}. A placement the config does not name has no settings and loads
 * without custom bidding.
 */
public final class CustomBiddingDataSource {
    public final CustomBiddingConfig findCustomBidding(String placementId, String adsType) {
        JSONObject entry = find(placementId);
        if (entry == null) {
            return null;
        }
        return new CustomBiddingConfig(strings(entry.optJSONArray("enableCustomBidding")), strings(entry.optJSONArray("enableEstimate")));
    }

    public final CustomBiddingAdsConfig findConfig(String placementId, String adsType) {
        JSONObject entry = find(placementId);
        if (entry == null) {
            return null;
        }
        ArrayList<FrequencyItem<String>> placements = new ArrayList<>();
        JSONArray items = entry.optJSONArray("adPlacements");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            placements.add(new FrequencyItem<>(item.optString("adId"), item.optString("platform"),
                    item.optBoolean("isBackup"), item.optInt("preloadCount")));
        }
        LinkedHashMap<String, AplRecord> limits = new LinkedHashMap<>();
        JSONObject byPlatform = entry.optJSONObject("behaviorLimit");
        if (byPlatform != null) {
            for (Iterator<String> keys = byPlatform.keys(); keys.hasNext(); ) {
                String platform = keys.next();
                JSONObject limit = byPlatform.optJSONObject(platform);
                limits.put(platform, new AplRecord(limit.optInt("requestCount"), limit.optInt("showCount"), limit.optInt("clickCount"),
                        limit.optInt("failCount"), limit.optInt("materialRequestCount"), limit.optInt("materialFailCount")));
            }
        }
        return new CustomBiddingAdsConfig(placements, limits, entry.optLong("inventoryCacheValidMinutes"));
    }

    /** The stored config's entry for the placement; null when nothing is stored, it cannot be read or it names no such placement. */
    private static JSONObject find(String placementId) {
        String config = PreferenceStore2.preferences.getString("bd_config", "");
        if (config == null || config.isEmpty()) {
            return null;
        }
        try {
            JSONArray entries = new JSONObject(config).optJSONArray("bidding");
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry != null && entry.optString("placement").equals(placementId)) {
                    return entry;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static ArrayList<String> strings(JSONArray array) {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.optString(i));
        }
        return values;
    }
}
