/*
 * Concrete Room database for NewsDatabase. It names the eleven tables for change tracking and
 * clearing, supplies the open delegate and the single 1-to-2 auto migration, and hands out DAOs.
 * Each DAO getter reads a SynchronizedLazy built in a field initializer, so a DAO object is
 * constructed only when its getter is first called, and every DAO is given this database. Room
 * queries the tracker, open delegate, migrations and converters during setup, and calls onOpen
 * once a connection is opened.
 */
package com.weather.free.forecast.dailyweather.news.lib.db;

import com.torvavel.weather.AlertTopNewsDao;
import com.torvavel.weather.ChannelCache;
import com.torvavel.weather.ChannelSaveDataDao;
import com.torvavel.weather.DatabaseProvider;
import kotlin.collections.EmptyList;
import com.torvavel.weather.EntryStore;
import com.torvavel.weather.EntryStore2;
import com.torvavel.weather.FactoryInvoker;
import com.torvavel.weather.FileUtils;
import com.torvavel.weather.ItemStore;
import com.torvavel.weather.LazyProvider;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import com.torvavel.weather.MediaDao;
import com.torvavel.weather.MediaSaveRepository;
import com.torvavel.weather.NewsAlertDao;
import com.torvavel.weather.NewsDatabaseDelegate;
import com.torvavel.weather.AppConfigDao;
import com.torvavel.weather.ProviderFactory;
import kotlin.jvm.internal.Reflection;
import com.torvavel.weather.Repository;
import com.torvavel.weather.SchedulerDao;
import com.torvavel.weather.SpecLoader;
import com.torvavel.weather.SwitchTask;
import com.torvavel.weather.SynchronizedLazy;
import com.torvavel.weather.UserLocalNewsDao;
import com.torvavel.weather.UserOperateDao;
import com.torvavel.weather.ValueAccessor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NewsDatabase_Impl extends NewsDatabase {
    /**
     * Each holder wraps a supplier passed to FileUtils.lazy. Some suppliers are lambdas; others
     * are small provider objects that take this database and an int whose meaning lies inside
     * those classes.
     */
    public final SynchronizedLazy appConfigDao = FileUtils.lazy(() -> new ChannelSaveDataDao(this));
    public final SynchronizedLazy mediaDao = FileUtils.lazy(() -> new MediaSaveRepository(this));
    public final SynchronizedLazy channelDao
            = FileUtils.lazy(new LazyProvider(this, 2));
    public final SynchronizedLazy newsShowDao = FileUtils.lazy(() -> new AppConfigDao(this));
    public final SynchronizedLazy commentLimitDao
            = FileUtils.lazy(new ProviderFactory(this, 1));
    public final SynchronizedLazy userOperateDao
            = FileUtils.lazy(new DatabaseProvider(this, 1));
    public final SynchronizedLazy userLocalNewsDao = FileUtils.lazy(() -> new MediaDao(this));
    public final SynchronizedLazy loginCancelDao
            = FileUtils.lazy(new SwitchTask(this, 4));
    public final SynchronizedLazy newsAlertConfigDao
            = FileUtils.lazy(new FactoryInvoker(this, 2));
    public final SynchronizedLazy alertTopNewsDao = FileUtils.lazy(() -> new MediaDao(this));
    public final SynchronizedLazy newsAlertDao = FileUtils.lazy(() -> new Repository(this));

    @Override
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty because there are no FTS shadow tables and no database views, so
        // only the eleven listed tables are tracked. A table left out of this list would not
        // notify observers when it changes.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "ChannelSaveData",
                "MediaSaveData", "NewsShowData", "AppConfig", "CommentLimitData",
                "UserOperateData", "NewsAlertConfig", "AlertTopNewsData", "LoginCancelData",
                "UserLocalNewsData", "NewsAlertData");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // A new NewsDatabaseDelegate bound to this database is built on each call.
        RoomOpenDelegate _openDelegate = new NewsDatabaseDelegate(this);
        return _openDelegate;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Stays empty because the 1-to-2 auto migration needs no spec class.
        Set _autoMigrationSpecsSet = new LinkedHashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // The passed spec map is not read, since no migration here requires a spec. Room applies
        // NewsDatabase_AutoMigration_1_2_Impl when upgrading from version 1 to 2.
        ArrayList result = new ArrayList();
        result.add(new NewsDatabase_AutoMigration_1_2_Impl());
        return result;
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // Each of the eleven DAO types maps to EmptyList, which tells Room that none of them needs
        // a type converter class.
        LinkedHashMap _typeConvertersMap = new LinkedHashMap();
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(EntryStore2.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ChannelCache.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SchedulerDao.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ValueAccessor.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ItemStore.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(UserOperateDao.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(UserLocalNewsDao.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(EntryStore.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AlertTopNewsDao.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SpecLoader.class), EmptyList.INSTANCE);
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(NewsAlertDao.class), EmptyList.INSTANCE);
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Deletes the rows of the same eleven tables the tracker watches. The false argument is
        // Room's foreign-key flag, so no foreign-key checks are toggled during the clear.
        performClear(false, "ChannelSaveData", "MediaSaveData", "NewsShowData", "AppConfig", "CommentLimitData",
                "UserOperateData", "NewsAlertConfig", "AlertTopNewsData", "LoginCancelData", "UserLocalNewsData",
                "NewsAlertData");
    }

    public final void onOpen(SQLiteConnection connection) {
        // Starts invalidation tracking on the newly opened connection; table change notifications
        // depend on this step.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final EntryStore2 getAppConfigDao() {
        // getValue on the holder yields the object from its supplier, cast to the getter's return
        // type; the remaining getters follow the same pattern for their own holders.
        return (EntryStore2)appConfigDao.getValue();
    }

    @Override
    public final ChannelCache getMediaDao() {
        return (ChannelCache)mediaDao.getValue();
    }

    @Override
    public final SchedulerDao getChannelDao() {
        return (SchedulerDao)channelDao.getValue();
    }

    @Override
    public final ValueAccessor getNewsShowDao() {
        return (ValueAccessor) newsShowDao.getValue();
    }

    @Override
    public final ItemStore getCommentLimitDao() {
        return (ItemStore) commentLimitDao.getValue();
    }

    @Override
    public final UserOperateDao getUserOperateDao() {
        return (UserOperateDao)userOperateDao.getValue();
    }

    @Override
    public final AlertTopNewsDao getNewsAlertConfigDao() {
        return (AlertTopNewsDao)newsAlertConfigDao.getValue();
    }

    @Override
    public final SpecLoader getAlertTopNewsDao() {
        return (SpecLoader) alertTopNewsDao.getValue();
    }

    @Override
    public final EntryStore getLoginCancelDao() {
        return (EntryStore)loginCancelDao.getValue();
    }

    @Override
    public final UserLocalNewsDao getUserLocalNewsDao() {
        return (UserLocalNewsDao)userLocalNewsDao.getValue();
    }

    @Override
    public final NewsAlertDao getNewsAlertDao() {
        return (NewsAlertDao)newsAlertDao.getValue();
    }
}
