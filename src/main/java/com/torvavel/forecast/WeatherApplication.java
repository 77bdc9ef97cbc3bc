package com.torvavel.forecast;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Configuration;

import androidx.room.Room;

import com.lanlador.config.receiver.HopeReceiver;
import com.lanlador.sdk.worker.ActiveWorker;
import com.lanlador.sdk.worker.ConfigWork;
import com.torvavel.forecast.request.RequestReceiver;
import com.torvavel.weather.ActiveTimeUploader;
import com.torvavel.weather.AppCache;
import com.torvavel.weather.AdConfig;
import com.torvavel.weather.AdConfigCallback;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AdManager;
import com.torvavel.weather.AdvertisingIdFetcher;
import com.torvavel.weather.BiddingAdLoader;
import com.torvavel.weather.BiddingManager;
import com.torvavel.weather.AppConfig3;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.ChannelInfo;
import com.torvavel.weather.CompatUtils;
import com.torvavel.weather.CompatUtils2;
import com.torvavel.weather.ConfigHolder;
import com.torvavel.weather.ContentHolder;
import com.torvavel.weather.DataStore;
import com.torvavel.weather.DateFormats;
import com.torvavel.weather.EntryStoreHolder;
import com.torvavel.weather.ForegroundTrackingCallbacks;
import com.torvavel.weather.MultiDexApplication;
import com.torvavel.weather.NewsAlertConfigStore;
import com.torvavel.weather.NewsConfigParser;
import com.torvavel.weather.NewsPageImpl;
import com.torvavel.weather.NotificationLifecycleCallbacks;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.ProxyHolder;
import com.torvavel.weather.RemoteConfigManager2;
import com.torvavel.weather.ServiceLocator;
import com.torvavel.weather.SystemApiCompat;
import com.torvavel.weather.ValueHolder;
import com.torvavel.weather.ValueHolder4;
import com.torvavel.weather.WeatherHelper;
import com.torvavel.weather.WeatherHelper2;
import com.torvavel.weather.WidgetUpdateManager;
import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase;
import com.weather.free.forecast.dailyweather.news.lib.receiver.DateTimeReceiver;
import com.weather.free.forecast.dailyweather.news.lib.receiver.HomeKeyReceiver;
import com.weather.free.forecast.dailyweather.news.lib.receiver.NewsScreenReceiver;

/**
 * The application: holds itself for the static readers, registers the receivers and activity
 * callbacks that cannot be declared in the manifest and schedules the periodic workers.
 */
public class WeatherApplication extends MultiDexApplication implements Configuration.Provider {
    public static WeatherApplication instance;
    public static WeatherApplication application;
    /** Set from the purchases the billing client reports; unpaid until it says otherwise. */
    public static boolean vipStatus;
    /**
     * The radar is locked: set when the free radar days since install are over
     * (RemoteConfigManager2.fetchConfig), cleared by a round of check-ins.
     */
    public static boolean initialized;

    public static boolean isVip() {
        return vipStatus;
    }

    public static boolean isAdFree() {
        return isVip();
    }

    public static WeatherApplication createStartIntent() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        ActiveTimeUploader.application = this;
        AppContext.app = this;
        WeatherHelper2.application = this;
        WeatherHelper.mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        ConfigHolder.appContext = this;
        ChannelInfo.provider = new NewsPageImpl();
        PreferenceStore2.init(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE));
        // The install time the radar's free days, the check-in and the tips count from, stored once.
        if (PreferenceStore2.prefs.getLong("FIRST_INSTALL_TIME", 0L) == 0L) {
            PreferenceStore2.putLong(System.currentTimeMillis(), "FIRST_INSTALL_TIME");
        }
        // Remote Config's in-app defaults, which the receivers and workers read too, are set at start.
        RemoteConfigManager2.getInstance();
        // The ad config of this app: its cloud placement list is fetched, and its place is the app id.
        AdConfig.Builder adConfig = new AdConfig.Builder();
        adConfig.adUnitId = AppConfig3.appId;
        adConfig.cloudEnabled = true;
        AdConfigManager.getInstance().config = new AdConfig(adConfig);
        // Bidding: the bid reporter, its loader, and the refresh of its config each time the ad config is applied.
        AdManager.getInstance().reporter = BiddingManager.Companion.getInstance();
        AdManager.getInstance().coroutineScope = new BiddingAdLoader(BiddingManager.Companion.getInstance());
        AdConfigManager.getInstance().callback = new AdConfigCallback(null, BiddingManager.Companion.getInstance());
        initNews();
        // The advertising id, which the Google attribution report sends, is looked up off the main thread.
        new Thread(new AdvertisingIdFetcher()).start();

        registerActivityLifecycleCallbacks(new ForegroundTrackingCallbacks());
        registerActivityLifecycleCallbacks(new NotificationLifecycleCallbacks(this));

        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        SystemApiCompat.registerNewsReceiver(this, new NewsScreenReceiver(), screenFilter);

        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeFilter.addAction(Intent.ACTION_DATE_CHANGED);
        timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        DateFormats.registerDateTimeReceiver(this, new DateTimeReceiver(), timeFilter);

        CompatUtils2.registerHomeKeyReceiver(this, new HomeKeyReceiver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        CompatUtils.registerReceiverCompat(this, new HopeReceiver(), new IntentFilter(Intent.ACTION_USER_PRESENT));

        IntentFilter requestFilter = new IntentFilter();
        requestFilter.addAction(Intent.ACTION_TIME_TICK);
        requestFilter.addAction(Intent.ACTION_USER_PRESENT);
        requestFilter.addAction(Intent.ACTION_SCREEN_OFF);
        requestFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        CompatUtils.registerReceiverCompat(this, new RequestReceiver(), requestFilter);

        ActiveWorker.schedule(this);
        ConfigWork.schedule(this);
    }

    /** Builds the news database once and gives the news library's locator a holder over each DAO. */
    private void initNews() {
        NewsDatabase database = Room.databaseBuilder(this, NewsDatabase.class, "news_database").allowMainThreadQueries().build();
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.config = new NewsConfigParser(database.getNewsShowDao());
        locator.resolver = new ContentHolder(database.getNewsAlertDao());
        locator.buffer = new AppCache();
        locator.buffer.dao = database.getMediaDao();
        locator.provider = database.getAlertTopNewsDao();
        locator.logger = new ProxyHolder(database.getUserOperateDao(), 0);
        locator.rootCache = new NewsAlertConfigStore();
        locator.eventHandler = new ValueHolder4(database.getCommentLimitDao());
        locator.dataStore = new DataStore();
        locator.dataStore.dao = database.getChannelDao();
        locator.storage = new ValueHolder(database.getNewsAlertConfigDao());
        locator.network = new WidgetUpdateManager(database.getAppConfigDao());
        locator.scheduler = new EntryStoreHolder();
        locator.scheduler.delegate = database.getLoginCancelDao();
    }

    /** WorkManager starts on demand with its defaults where no start-up provider ran before the workers are scheduled. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
