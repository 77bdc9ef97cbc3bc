package com.torvavel.weather;

/**
 * News data held by ServiceLocator.dataStore: dao is the DAO of the NewsShowData table (the news
 * items shown and not yet uploaded).
 */
public final class DataStore {
    public SchedulerDao dao;
}
