/*
 * Builds the query parameters for one page of a topic's news list: the topic id, the page index
 * and a fixed page size of 30.
 */
package com.torvavel.weather;

import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.OkHttpClient;

public final class TopicListRequest extends NewsLoader<NewsPage> {
    public long topicId;
    public int pageIndex;

    public TopicListRequest(String str, DeserializationStrategy jsonDeserializer, OkHttpClient httpClient, LoadCallback3 apiResponseCallback) {
        super(str, jsonDeserializer, httpClient, apiResponseCallback);
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        // A TreeMap keeps the parameters sorted by name, giving the order pi, ps, topic_id
        // whatever the insertion order.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("topic_id", String.valueOf(this.topicId));
        treeMap.put("pi", String.valueOf(this.pageIndex));
        treeMap.put("ps", "30");
        return treeMap;
    }
}
