package com.torvavel.weather;

import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.OkHttpClient;

/** Asks the news server for the news channels; timestamp is the id of the saved local channel, if any. */
public final class FollowedSyncRequest extends NewsLoader<ChannelPage> {
    public final Long timestamp;

    public FollowedSyncRequest(Long timestamp, OkHttpClient httpClient, LoadCallback3 callback) {
        super(DensityUtil.getNewsUrl("https://feed.example/v1/channel/list"), (DeserializationStrategy) ChannelPage.SERIALIZER, httpClient, callback);
        this.timestamp = timestamp;
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        TreeMap<String, String> params = new TreeMap<>();
        if (timestamp != null) {
            params.put("timestamp", String.valueOf(timestamp));
        }
        return params;
    }
}
