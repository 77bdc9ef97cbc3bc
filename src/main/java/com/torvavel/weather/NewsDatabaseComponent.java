package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

/**
 * Component built lazily around the news database (the database's channelDao holder).
 */
public final class NewsDatabaseComponent {
    public final NewsDatabase_Impl database;

    public NewsDatabaseComponent(NewsDatabase_Impl database) {
        this.database = database;
    }
}
