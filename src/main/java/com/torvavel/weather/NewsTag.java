package com.torvavel.weather;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** A tag of a news item. No caller reads its fields, so only the element itself is kept. */
public final class NewsTag implements java.io.Serializable {
    public static final NewsTag INSTANCE = new NewsTag();
    public static final KSerializer<NewsTag> SERIALIZER = new ObjectSerializer<>("com.weather.free.forecast.dailyweather.news.lib.network.data.NewsTag", INSTANCE);
}
