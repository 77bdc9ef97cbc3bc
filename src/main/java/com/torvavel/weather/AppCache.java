package com.torvavel.weather;

/**
 * News data held by ServiceLocator.buffer: dao is the saved-media DAO of the news database
 * (NewsDatabase.getMediaDao()); statsSource gives the counters of a news source.
 */
public final class AppCache {
    public ChannelCache dao;
    public Object statsSource;
}
