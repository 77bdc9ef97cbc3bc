/*
 * Sends one user operation on a news item. The constructor hands NewsLoader the endpoint, the
 * BaseResponse deserializer, the HTTP client and the PageRequest callback, and keeps the four
 * values used for the body. createBaseParams and getExtras supply what NewsLoader sends: an empty
 * parameter map and a JSON body.
 */
package com.torvavel.weather;

import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports one user operation (BaseViewModel.startListLoad: 3 after a detail loads, 4 on markRead) on a news item. */
public final class ListLoader extends NewsLoader<BaseResponse> {

    /**
     * The value 1 is a like sent by LikeTask; 3 and 4 come from BaseViewModel.startListLoad.
     */
    public final int operateType;
    /**
     * The ids may be null. JSONObject.put with a null value removes the key, so the body then
     * omits that field.
     */
    public final Long sourceId;
    public final Long newsId;
    public final Long channelId;

    public ListLoader(int operateType, Long sourceId, Long newsId, Long channelId, OkHttpClient client, PageRequest callback) {
        super(DensityUtil.getNewsUrl("https://feed.example/v1/user/operate"), (DeserializationStrategy) BaseResponse.Companion.serializer(), client, callback);
        this.operateType = operateType;
        this.sourceId = sourceId;
        this.newsId = newsId;
        this.channelId = channelId;
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        // A new empty map, so this class adds no base parameters.
        return new TreeMap<String, String>();
    }

    @Override
    public final RequestBody getExtras() {
        try {
            // Sent as a JSON body, as FollowRequest does.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("operate_type", operateType);
            jsonObject.put("source_id", sourceId);
            jsonObject.put("news_id", newsId);
            jsonObject.put("channel_id", channelId);
            // Produces a body such as {"operate_type":1,"source_id":5,"news_id":9,"channel_id":2}
            // with the media type application/json.
            return RequestBody.Companion.create(jsonObject.toString(), MediaType.Companion.parse("application/json"));
        } catch (JSONException e) {
            // The checked exception is wrapped as IllegalStateException, so a failed body build is
            // thrown to the caller instead of returning a null body.
            throw new IllegalStateException(e);
        }
    }
}
