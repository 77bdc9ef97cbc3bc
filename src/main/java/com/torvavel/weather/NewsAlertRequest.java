/*
 * Sends the newsItems list to the URL given at construction through CoreClient, with no base
 * parameters and a JSON body. newsItems must be set before getExtras runs; a null list throws
 * NullPointerException from the loop.
 */
package com.torvavel.weather;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Request that uploads shown news records. The body is a JSON array of objects with
 * {@code channel_id}, {@code news_id} and {@code source_id}.
 */
public final class NewsAlertRequest extends CoreClient<BaseResponse> {

    public List<? extends NewsShowRecord> newsItems;

    @NonNull
    @Override
    public final TreeMap<String, String> createBaseParams() {
        // Returns an empty map, so no base parameters are added.
        return new TreeMap<>();
    }

    @NonNull
    @Override
    public final l30 getExtras() {
        try {
            JSONArray array = new JSONArray();
            // An empty list produces the body [].
            for (NewsShowRecord item : newsItems) {
                JSONObject object = new JSONObject();
                object.put("channel_id", item.channelId);
                object.put("news_id", item.newsId);
                object.put("source_id", item.sourceId);
                array.put(object);
            }
            // The serialized array text is passed together with the application/json type string.
            return l30.oCUgn.KeS(array.toString(), sM.oCUgn.KeS("application/json"));
        } catch (Throwable thrown) {
            // JSONException from put is checked; it is rethrown unchanged so getExtras need not
            // declare it.
            throw sneakyThrow(thrown);
        }
    }

    public NewsAlertRequest(
            @NonNull String url,
            @NonNull Deserializer deserializer,
            @NonNull HttpClient httpClient,
            @NonNull LoadCallback3 callback) {
        super(url, deserializer, httpClient, callback);
    }

    // Rethrows checked JSON exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
