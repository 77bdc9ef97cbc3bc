/*
 * Sends a follow action to the news feed. The constructor hands NewsLoader the endpoint built by
 * DensityUtil.getNewsUrl, a BaseResponse deserializer, the client and the callback, and it keeps
 * the three ids that form the JSON body.
 */
package com.torvavel.weather;

import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class FollowRequest extends NewsLoader<BaseResponse> {

    public final long channelId;
    public final long sourceId;
    public final int doType;

    public FollowRequest(long channelId, long sourceId, int doType, OkHttpClient client, NewsLoadCallback callback) {
        super(DensityUtil.getNewsUrl("https://feed.example/v1/user/follow"), (DeserializationStrategy) BaseResponse.Companion.serializer(), client, callback);
        this.channelId = channelId;
        this.sourceId = sourceId;
        this.doType = doType;
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        // Returns a new empty map on each call, so this request contributes no base parameters.
        return new TreeMap<String, String>();
    }

    @Override
    public final RequestBody getExtras() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("channel_id", channelId);
            jsonObject.put("source_id", sourceId);
            jsonObject.put("do_type", doType);
            // The three ids go out as numbers in one JSON object, sent with the application/json
            // media type.
            return RequestBody.Companion.create(jsonObject.toString(), MediaType.Companion.parse("application/json"));
        } catch (JSONException e) {
            // sneakyThrow never returns normally; the outer throw only lets the method compile
            // without a return value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so no
        // checked exception has to be declared.
        throw (T) thrown;
    }
}
