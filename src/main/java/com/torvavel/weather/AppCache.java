package com.torvavel.weather;

/**
 * News data held by ServiceLocator.buffer: dao is the saved-media DAO of the news database
 * (NewsDatabase.getMediaDao()).
 */
public final class AppCache {
    public ChannelCache dao;
}
