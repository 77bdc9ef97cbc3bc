/*
 * Keeps a lazily created singleton whose constructor registers local defaults and a one-hour
 * minimum fetch interval with Firebase Remote Config. A static fetchConfig reads the current
 * values and pushes them into the app. fetchConfig reads Remote Config directly, so the local
 * defaults only back those reads once getInstance has run the constructor. Besides setting static
 * fields, fetchConfig restarts billing product queries, rebuilds the event filter list and
 * installs a new active-time upload scheduler.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.forecast.WeatherApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

/**
 * Copies Firebase Remote Config values into static CloudConfig fields, PreferenceStore2 and billing state.
 * Each block is skipped when its key is absent or cannot be parsed, so the earlier values stay in
 * place.
 */
public final class RemoteConfigManager2 {

    /**
     * Stays null until the first getInstance call creates it.
     */
    public static RemoteConfigManager2 instance;

    public RemoteConfigManager2() {
        // Both calls return Tasks that are not awaited, so the constructor can return before the
        // defaults and settings take effect.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.local_firebase_config);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);
    }

    public static RemoteConfigManager2 getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (RemoteConfigManager2.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager2();
                }
            }
        }
        return instance;
    }

    public static void fetchConfig() {
        // Sub_Auto holds a list of subscription items. Each item maps its key to a product id in
        // ProductConfig.productIds, and the collected ids replace the billing wrapper's
        // subscription list before a product query starts. A null or empty list keeps the old ids
        // and skips the query.
        ArrayList data = FileUtils.parseList(SubscriptionItem.class, FirebaseRemoteConfig.getInstance().getString("Sub_Auto"));
        if (data != null && !data.isEmpty()) {
            ArrayList productIds = new ArrayList();
            for (Object item : data) {
                SubscriptionItem subscriptionItem = (SubscriptionItem) item;
                String productId = subscriptionItem.getProductId();
                ProductConfig.productIds.put(subscriptionItem.getKey(), productId);
                productIds.add(productId);
            }
            BillingClientWrapper wrapper = BillingClientWrapper.INSTANCE;
            CopyOnWriteArrayList<String> subIdList = wrapper.subscriptionIds;
            // The list is cleared and refilled instead of replaced, so anything holding the same
            // CopyOnWriteArrayList sees the new ids.
            subIdList.clear();
            subIdList.addAll(productIds);
            wrapper.queryProducts(false, new BillingTask(wrapper, 0));
        }
        
        CloudConfig.radarFreeDay = FirebaseRemoteConfig.getInstance().getLong("Radar_FreeDay");

        // The free-day count is stored only while the preference is still 0. The first non-zero
        // remote value therefore sticks, and later remote changes do not alter it.
        if (PreferenceStore2.prefs.getInt("RADAR_FREE_DAY", 0) == 0) {
            PreferenceStore2.putInt((int) CloudConfig.radarFreeDay, "RADAR_FREE_DAY");
        }
        
        // Days become milliseconds at 86400000 per day, widened to long first to avoid int
        // overflow. Example: a stored 3 sets initialized once the install elapsed time reaches
        // 259200000 ms. A stored 0 sets it on every call. Nothing here sets it back to false.
        if (ViewFinder.getInstallElapsedMillis() >= ((long) PreferenceStore2.prefs.getInt("RADAR_FREE_DAY", 0)) * 86400000) {
            WeatherApplication.initialized = true;
        }
        
        // Unlike RADAR_FREE_DAY, the alert show times are overwritten on every call, and each long
        // value is narrowed to int.
        PreferenceStore2.putInt((int) FirebaseRemoteConfig.getInstance().getLong("Alert_BTemp"), "LOW_REAL_TEMPER_SHOW_TIME");
        PreferenceStore2.putInt((int) FirebaseRemoteConfig.getInstance().getLong("Alert_UV"), "STRONG_UV_SHOW_TIME");
        PreferenceStore2.putInt((int) FirebaseRemoteConfig.getInstance().getLong("Alert_Visib"), "LOW_VISIBILITY_SHOW_TIME");
        
        SplashAdConfig splashConfig = (SplashAdConfig) FileUtils.parseObject(FirebaseRemoteConfig.getInstance().getString("splash_ad_config"), SplashAdConfig.class);
        if (splashConfig != null) {
            CloudConfig.splashInterval = splashConfig.getSplashInterval();
            CloudConfig.splashLimit = splashConfig.getSplashLimit();
        }

        ChannelFlags flags1 = (ChannelFlags) FileUtils.parseObject(FirebaseRemoteConfig.getInstance().getString("notify_switch"), ChannelFlags.class);
        if (flags1 != null) {
            CloudConfig.notifyNormal = flags1.getNormal();
            CloudConfig.notifyChannel = flags1.getChannel();
        }
        
        String eventFilterConfig = FirebaseRemoteConfig.getInstance().getString("event_filter_config");
        EventFilter eventFilter = EventFilter.instance;
        // The event filter is rebuilt only when the raw string differs from the last one applied,
        // with a null-aware comparison. lastConfig is updated only after every entry is copied, so
        // a string that fails to parse is tried again on the next call.
        if (!Intrinsics.areEqual(eventFilter.lastConfig, eventFilterConfig)) {
            try {
                JSONArray array = new JSONArray(eventFilterConfig);
                int length = array.length();
                ArrayList excludedEvents = eventFilter.excludedEvents;
                excludedEvents.clear();
                int i = 0;
                while (i < length) {
                    excludedEvents.add(array.getString(i));
                    i++;
                }
                eventFilter.lastConfig = eventFilterConfig;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        ActiveLogConfig logConfig = (ActiveLogConfig) FileUtils.parseObject(FirebaseRemoteConfig.getInstance().getString("active_log"), ActiveLogConfig.class);
        if (logConfig != null) {
            CloudConfig.activeLogInterval = logConfig.getActiveLogInterval();
            CloudConfig.activeLogMaxRandom = logConfig.getActiveLogMaxRandom();
            // From now on each heartbeat sets the next one this interval and jitter away.
            ActiveTimeUploader.updateScheduler = new UpdateScheduler();
        }

        // Earthquake time ranges are replaced only by a non-empty list, so a missing, unparseable
        // or empty value keeps the previous ranges.
        TimeZoneResponse todayTimeZone = (TimeZoneResponse) FileUtils.parseObject(FirebaseRemoteConfig.getInstance().getString("earthquakeToday"), TimeZoneResponse.class);
        if (todayTimeZone != null) {
            List<TimeZoneResponse.TimeRange> timeZones = todayTimeZone.getTimeZones();
            if (timeZones != null && !timeZones.isEmpty()) {
                CloudConfig.earthquakeTodayRanges = timeZones;
            }
        }
        
        // The ranges used for days other than today follow the same rule.
        TimeZoneResponse nonTodayTimeZone = (TimeZoneResponse) FileUtils.parseObject(FirebaseRemoteConfig.getInstance().getString("earthquakeNonToday"), TimeZoneResponse.class);
        if (nonTodayTimeZone != null) {
            List<TimeZoneResponse.TimeRange> timeZones = nonTodayTimeZone.getTimeZones();
            if (timeZones != null && !timeZones.isEmpty()) {
                CloudConfig.earthquakeNonTodayRanges = timeZones;
            }
        }
    }
}
