/*
 * Requests one news item's detail: the base class receives the endpoint, the NewsDetailData
 * deserializer, the HTTP client and the callback, and this class supplies the three ids as request
 * parameters.
 */
package com.torvavel.weather;

import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.OkHttpClient;

/** Loads the detail of one news item, named by its source, news and channel ids. */
public final class DetailLoader extends NewsLoader<NewsDetailData> {
    public final long sourceId;
    public final long newsId;
    public final long channelId;

    public DetailLoader(long sourceId, long newsId, long channelId, OkHttpClient httpClient, LoadCallback3 callback) {
        super(DensityUtil.getNewsUrl("https://feed.example/v1/news/detail"), (DeserializationStrategy) NewsDetailData.Companion.serializer(), httpClient, callback);
        this.sourceId = sourceId;
        this.newsId = newsId;
        this.channelId = channelId;
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        // TreeMap keeps the keys sorted, so the order is channel_id, news_id, source_id.
        TreeMap<String, String> params = new TreeMap<>();
        // Ids are sent as decimal strings, so 42 becomes "42".
        params.put("source_id", String.valueOf(sourceId));
        params.put("news_id", String.valueOf(newsId));
        params.put("channel_id", String.valueOf(channelId));
        return params;
    }
}
