/*
 * Sends the given operation records to the user-operates endpoint as one JSON array body and
 * decodes the reply as a BaseResponse for the BatchCallback. The records are fixed at
 * construction, and getExtras rebuilds the body from them on each call.
 */
package com.torvavel.weather;

import java.util.List;
import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Uploads the pending user operations of FollowedNewsSync in one JSON body (TaskRunnable3 kind 5). */
public final class BatchUploadSession extends NewsLoader<BaseResponse> {
    public final List<ActionRecord> records;

    public BatchUploadSession(List<ActionRecord> records, OkHttpClient client, BatchCallback callback) {
        // The URL passes through DensityUtil.getNewsUrl. The reply is decoded with BaseResponse's
        // serializer, which matches an empty object.
        super(DensityUtil.getNewsUrl("https://feed.example/v1/user/operates"), (DeserializationStrategy) BaseResponse.Companion.serializer(), client, callback);
        this.records = records;
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        // No base parameters are supplied for this upload; a new empty map is returned on each
        // call.
        return new TreeMap<String, String>();
    }

    @Override
    public final RequestBody getExtras() {
        try {
            // Sent as a JSON body, as FollowRequest does.
            JSONArray array = new JSONArray();
            // Each record becomes one object, so two records give
            // [{"news_id":…,"channel_id":…,"source_id":…},{…}]. An empty list sends "[]".
            for (ActionRecord record : records) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("news_id", record.newsId);
                jsonObject.put("channel_id", record.channelId);
                jsonObject.put("source_id", record.sourceId);
                array.put(jsonObject);
            }
            return RequestBody.Companion.create(array.toString(), MediaType.Companion.parse("application/json"));
        } catch (JSONException e) {
            // JSONObject.put declares a checked exception, which is rethrown unchecked so
            // getExtras can keep its signature.
            throw new IllegalStateException(e);
        }
    }
}
