/*
 * Room database declaration that exposes eleven DAO accessors. Each accessor is an abstract getter
 * that NewsDatabase_Impl implements with a lazily built instance tied to the database. Callers get
 * data access only through these getters and never construct DAO objects themselves, so every DAO
 * shares this database's connection handling.
 */
package com.weather.free.forecast.dailyweather.news.lib.db;

import androidx.room.RoomDatabase;
import com.torvavel.weather.AlertTopNewsDao;
import com.torvavel.weather.ChannelCache;
import com.torvavel.weather.EntryStore;
import com.torvavel.weather.EntryStore2;
import com.torvavel.weather.ItemStore;
import com.torvavel.weather.NewsAlertDao;
import com.torvavel.weather.SchedulerDao;
import com.torvavel.weather.SpecLoader;
import com.torvavel.weather.UserLocalNewsDao;
import com.torvavel.weather.UserOperateDao;
import com.torvavel.weather.ValueAccessor;

public abstract class NewsDatabase extends RoomDatabase {
    abstract public EntryStore2 getAppConfigDao();
    abstract public ChannelCache getMediaDao();
    abstract public SchedulerDao getChannelDao();
    abstract public ValueAccessor getNewsShowDao();
    abstract public ItemStore getCommentLimitDao();
    abstract public UserOperateDao getUserOperateDao();
    abstract public AlertTopNewsDao getNewsAlertConfigDao();
    abstract public SpecLoader getAlertTopNewsDao();
    abstract public EntryStore getLoginCancelDao();
    abstract public UserLocalNewsDao getUserLocalNewsDao();
    abstract public NewsAlertDao getNewsAlertDao();
}
