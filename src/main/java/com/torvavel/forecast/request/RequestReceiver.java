/*
 * Reacts to screen and system broadcasts to refresh weather, alerts and notification views. Clock
 * ticks run only while the cached screen flag is true. Each new hour they trigger a data broadcast
 * and an alert check, and set fixed-hour dots for non-VIP users. Unlocking either requests fresh
 * data or checks alerts, depending on stored REQUEST_TIME and REQUEST_DATE. It then decides
 * whether to show a weather tip through a chain of remote-config, install-age, foreground, channel
 * and per-period gates. Unlock and the home key both launch a background scope task and a
 * non-today earthquake alert check.
 */
package com.torvavel.forecast.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.format.DateUtils;
import android.util.Pair;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.floatingwindow.FloatingWindowAppActivity;
import com.torvavel.weather.AlertChecker;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.AppScope;
import com.torvavel.weather.CloudConfig;
import com.torvavel.weather.ConversionConfigHolder;
import com.torvavel.weather.NoticeLoader;
import com.torvavel.weather.EarthquakeAlertTask;
import com.torvavel.weather.NoOpStyle;
import com.torvavel.weather.StaticNotificationViews;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.HourlyForecastUpdater;
import com.torvavel.weather.NotificationHelper;
import com.torvavel.weather.ScopeBlock;
import com.torvavel.weather.ScreenEventTracker;
import com.torvavel.weather.SystemUtils;
import com.torvavel.weather.TrackEventTask;
import com.torvavel.weather.ViewFinder;
import com.torvavel.weather.WeatherAlertManager;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.WeatherRemoteViews;
import com.torvavel.weather.WeatherNotification;
import com.torvavel.weather.WeatherWidgetViews;
import com.torvavel.weather.WeatherRepository;
import com.torvavel.weather.WidgetUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class RequestReceiver extends BroadcastReceiver {

    /**
     * Cached screen state, set on unlock and cleared on screen off. While false, TIME_TICK
     * broadcasts return without doing anything.
     */
    public boolean screenInteractive;

    /**
     * Guards a one-time seed of screenInteractive from PowerManager on the first broadcast this
     * instance receives.
     */
    public boolean initialized = false;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.initialized) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                // If the power service is unavailable the flag keeps its Java default of false, so
                // ticks are skipped until an unlock arrives.
                this.screenInteractive = pm.isInteractive();
            }
            this.initialized = true;
        }
        if ("android.intent.action.TIME_TICK".equals(intent.getAction())) {
            if (!this.screenInteractive) {
                return;
            }
            // Fields 11 and 12 are read as hour and minute; the branches below trigger only on
            // exact values such as minute 0.
            int hour = AppContext.getCurrentField(11);
            int minute = AppContext.getCurrentField(12);

            // At minute 0 of each hour the data broadcast goes out first and the alert check
            // follows, once per hour while the screen is on.
            if (minute == 0) {
                // 整点广播刷新天气数据，并检查预警
                WidgetUpdateManager broadcaster = WidgetUpdateManager.getInstance(context);
                Intent dataIntent = new Intent("com.weather.free.forecast.dailyweather.data");
                ((Context) broadcaster.target).sendBroadcast(dataIntent);
                WeatherAlertManager.getInstance((Context) WidgetUpdateManager.getInstance(context).target).checkAlerts();
            }
            boolean isVip = WeatherApplication.isVip();
            if (!isVip) {
                // 更新小圆点，早上6点，中午12点，晚上6点
                if (hour == 6 || hour == 12 || hour == 18) {
                    if (minute == 0) {
                        WidgetUpdateManager broadcaster = WidgetUpdateManager.getInstance(context);
                        Intent dotIntent = new Intent("com.weather.free.forecast.dailyweather.dot");
                        dotIntent.putExtra("dot_show", true);
                        ((Context) broadcaster.target).sendBroadcast(dotIntent);
                    }
                }
                // 通知栏显示小圆点，上午11点，晚上8点
                if (hour == 11 || hour == 20) {
                    // At 11:00 and 20:00 the dot is made visible in the notification views. Each
                    // view is null-checked separately, and the notification is redrawn once
                    // afterwards.
                    if (minute == 0) {
                        WeatherNotification notification = WeatherNotification.getInstance(context);
                        RemoteViews primaryViews = notification.contentViews;
                        if (primaryViews != null) {
                            primaryViews.setViewVisibility(R.id.shape_dot, 0);
                        }
                        RemoteViews secondaryViews = notification.headViews;
                        if (secondaryViews != null) {
                            secondaryViews.setViewVisibility(R.id.shape_dot, 0);
                        }
                        notification.refreshViews();
                    }
                }
            }
            ScreenEventTracker tracker = ScreenEventTracker.Companion.getInstance();
            TrackEventTask task = new TrackEventTask("Screen lighting timing", tracker, null);
            // The screen-timing event is launched on the tracker's own coroutine scope, so the
            // receiver does not wait for it.
            BuildersKt.launch(tracker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            // 预警推送
            new EarthquakeAlertTask(context).checkNonTodayAlert();
        } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.screenInteractive = true;
            WeatherAlertManager weatherAlertManager = WeatherAlertManager.getInstance((Context) WidgetUpdateManager.getInstance(context).target);
            // 当前时间大于REQUEST_TIME，则请求预警或更新天气
            long currentTime = System.currentTimeMillis();
            // Because the default is the current time, a missing REQUEST_TIME makes this test
            // false and takes the alert-check branch instead of a request.
            if (currentTime > PreferenceStore2.prefs.getLong("REQUEST_TIME", currentTime)) {
                long requestsWeakType = FirebaseRemoteConfig.getInstance().getLong("Requests_weakType");
                Context appContext = weatherAlertManager.appContext;
                // When Requests_weakType is 0, no network request is made. The notification shows
                // info tips and a null-action broadcast is sent instead.
                if (requestsWeakType == 0L) {
                    WeatherNotification notification = WeatherNotification.getInstance(AlertChecker.getInstance(appContext).context);
                    RemoteViews primaryViews = notification.contentViews;
                    // Both info tips and the refresh depend only on the content view being
                    // non-null; the head view is passed without its own check.
                    if (primaryViews != null) {
                        WeatherNotification.showInfoTips(primaryViews);
                        WeatherNotification.showInfoTips(notification.headViews);
                        notification.refreshViews();
                    }
                    WidgetUpdateManager broadcaster = WidgetUpdateManager.getInstance(appContext);
                    Intent nullIntent = new Intent("com.weather.free.forecast.dailyweather.null");
                    ((Context) broadcaster.target).sendBroadcast(nullIntent);
                } else {
                    // 如果今天已经请过了
                    if (PreferenceStore2.prefs.getInt("REQUEST_DATE", 0) == AppContext.getCurrentField(5)) {
                        WeatherAlertManager.loadLocalHourlyList();
                        WidgetUpdateManager.getInstance(appContext).update();
                    } else {
                        // The cached city name is cleared before any fresh request. If there is no
                        // city provider or the app is in the foreground, nothing is requested and
                        // REQUEST_DATE stays unchanged, so a later unlock tries again.
                        WeatherRepository.cityName = null;
                        if (WeatherRepository.cityProvider != null && !SystemUtils.isAppInForeground(appContext)) {
                            // 记录今天已经请求过天气
                            PreferenceStore2.saveInt(AppContext.getCurrentField(5), "REQUEST_DATE");
                            HourlyForecastUpdater.loadHourlyForecasts(WeatherRepository.cityProvider.getKey(), weatherAlertManager.new HourlyListCallback());
                            NoticeLoader.loadNotices(WeatherRepository.cityProvider.getKey(), weatherAlertManager.new CityNameCallback());
                        }
                    }
                }
            } else {
                // The hour chooses which period flag to read: 6 to 11 use the morning flag,
                // otherwise below 18 the afternoon flag, and 18 to 23 the night flag. A flag that
                // is already set suppresses the alert check; this method never writes these flags.
                int hour = AppContext.getCurrentField(11);
                boolean checkWarning = false;
                if (hour >= 6 && hour < 12) {
                    checkWarning = !PreferenceStore2.prefs.getBoolean("USER_PRESENT_MORNING", false);
                } else if (hour < 18) {
                    checkWarning = !PreferenceStore2.prefs.getBoolean("USER_PRESENT_AFTERNOON", false);
                } else if (hour < 24) {
                    checkWarning = !PreferenceStore2.prefs.getBoolean("USER_PRESENT_NIGHT", false);
                }
                if (checkWarning) {
                    weatherAlertManager.checkAlerts();
                }
            }
            // The holder is created lazily under a class lock with the application context, so
            // later broadcasts reuse the same instance.
            if (ConversionConfigHolder.instance == null) {
                synchronized (ConversionConfigHolder.class) {
                    if (ConversionConfigHolder.instance == null) {
                        ConversionConfigHolder holder = new ConversionConfigHolder();
                        holder.context = context.getApplicationContext();
                        ConversionConfigHolder.instance = holder;
                    }
                }
            }
            ConversionConfigHolder tipsHolder = ConversionConfigHolder.instance;
            // 检查是否要弹出天气Tips界面
            showTips:
            {
                // A guard time of 0 blocks tips for the rest of the install day, judged by
                // comparing field 5 of now with field 5 of FIRST_INSTALL_TIME. Otherwise the guard
                // is a number of hours: for example, 12 gives 12 × 3600000 = 43,200,000 ms that
                // must elapse first.
                if (FirebaseRemoteConfig.getInstance().getLong("Tips_Guard_Time") == 0L) {
                    if (AppContext.getCurrentField(5) == AppContext.getFieldAt(5, PreferenceStore2.prefs.getLong("FIRST_INSTALL_TIME", 0L))) {
                        ConversionConfigHolder.log("no reach guard time");
                        break showTips;
                    }
                } else if (ViewFinder.getInstallElapsedMillis() < FirebaseRemoteConfig.getInstance().getLong("Tips_Guard_Time") * 3600000L) {
                    ConversionConfigHolder.log("no reach guard time");
                    break showTips;
                }
                Context tipsContext = (Context) tipsHolder.context;
                // The checks run in order: app in foreground, then pop channel disabled. Each
                // blocking case logs its reason and stops, and only when both pass is the time
                // slot examined.
                if (SystemUtils.isAppInForeground(tipsContext)) {
                    ConversionConfigHolder.log("app is foreground");
                } else if (!NotificationHelper.getInstance(tipsContext).config.isChannelEnabled("pop")) {
                    ConversionConfigHolder.log("notification is closed");
                } else {
                    int hour = AppContext.getCurrentField(11);
                    Pair<String, Boolean> pair;
                    // Each slot yields a tip type plus a flag that is true only if that slot's
                    // last-shown time is not today and its switch is on; the switch defaults to
                    // true. Hour 3, for example, gives night_tips checked against
                    // KEY_TIPS_EARLY_MORNING_TIME, while hour 21 gives night_tips against
                    // KEY_TIPS_NIGHT_TIME. Both use TIP_NIGHT_SWITCH.
                    if (hour >= 0 && hour < 5) {
                        pair = new Pair<>("night_tips",
                                !DateUtils.isToday(PreferenceStore2.prefs.getLong("KEY_TIPS_EARLY_MORNING_TIME", 0L))
                                && PreferenceStore2.prefs.getBoolean("TIP_NIGHT_SWITCH", true));
                    } else if (5 <= hour && hour < 12) {
                        pair = new Pair<>("am_tips",
                                !DateUtils.isToday(PreferenceStore2.prefs.getLong("KEY_TIPS_MORNING_TIME", 0L))
                                && PreferenceStore2.prefs.getBoolean("TIP_MORNING_SWITCH", true));
                    } else if (12 <= hour && hour < 18) {
                        pair = new Pair<>("pm_tips",
                                !DateUtils.isToday(PreferenceStore2.prefs.getLong("KEY_TIPS_AFTERNOON_TIME", 0L))
                                && PreferenceStore2.prefs.getBoolean("TIP_AFTERNOON_SWITCH", true));
                    } else {
                        pair = new Pair<>("night_tips",
                                !DateUtils.isToday(PreferenceStore2.prefs.getLong("KEY_TIPS_NIGHT_TIME", 0L))
                                && PreferenceStore2.prefs.getBoolean("TIP_NIGHT_SWITCH", true));
                    }
                    if (pair.second) {
                        // Even when the slot allows a tip, the cloud notify switch can still
                        // suppress it, and that case is logged separately.
                        if (!CloudConfig.isNotifyEnabled()) {
                            ConversionConfigHolder.log("notify is closed by cloud config");
                        } else {
                            String type = pair.first;
                            LinkedHashMap<String, String> params = new LinkedHashMap<>();
                            // The two earthquake types are mapped to short codes; any other type,
                            // such as am_tips, is logged under its own name.
                            params.put("func",
                                    "earthquake_today".equals(type) ? "earthquake1"
                                    : "earthquake_non_today".equals(type) ? "earthquake2" : type);
                            Analytics.getInstance().logWithParams("ALTER_REALLY_OUT", 3, params, null);
                            Intent floatIntent = new Intent(tipsContext, FloatingWindowAppActivity.class);
                            floatIntent.addFlags(268468224);
                            // Whether the weather sources have data picks between full weather
                            // layouts and empty layouts for both the content view and the head
                            // view.
                            boolean hasData = AlertIconMapper.hasData(WeatherRepository.sources);
                            floatIntent.putExtra("extra_has_data", hasData);
                            floatIntent.putExtra("extra_type", type);
                            // A notify_style of 0 selects the default style; any other value turns
                            // it off.
                            boolean defaultStyle = FirebaseRemoteConfig.getInstance().getLong("notify_style") == 0L;
                            // From API 26 the tip is scheduled as a notification. Earlier releases
                            // launch the floating-window activity with the intent built above
                            // instead.
                            if (Build.VERSION.SDK_INT >= 26) {
                                NotificationHelper.getInstance(tipsContext)
                                        .scheduleNotification(hasData
                                        ? new WeatherWidgetViews(type, R.layout.layout_notification_weather,
                                        R.layout.layout_notification_weather_new, true, defaultStyle)
                                        : new StaticNotificationViews(type, R.layout.layout_notification_weather_empty,
                                        R.layout.layout_notification_weather_empty_new, false, defaultStyle),
                                        hasData
                                        ? new WeatherRemoteViews(type, R.layout.layout_notification_weather_head,
                                        R.layout.layout_notification_weather_head_new, true, defaultStyle)
                                        : new NoOpStyle(type, R.layout.layout_notification_weather_empty_head,
                                        R.layout.layout_notification_weather_empty_head_new, false, defaultStyle));
                            } else {
                                tipsContext.startActivity(floatIntent);
                            }
                        }
                    } else {
                        ConversionConfigHolder.log("already show or setting is closed");
                    }
                }
            }
            // These unlock steps run whether or not a tip was shown, because the labeled block
            // only skips the tip logic.
            ScreenEventTracker tracker = ScreenEventTracker.Companion.getInstance();
            TrackEventTask task = new TrackEventTask("Unlock Screen", tracker, null);
            BuildersKt.launch(tracker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            AppScope appScope = AppScope.INSTANCE;
            ScopeBlock backgroundTask = new ScopeBlock(2, null);
            BuildersKt.launch(AppScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backgroundTask);
            new EarthquakeAlertTask(context).checkNonTodayAlert();
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            // Clearing the flag makes later clock ticks return early until the next unlock sets it
            // again.
            this.screenInteractive = false;
        } else if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction())) {
            // Only the home-key reason triggers work here. It repeats the background task and
            // earthquake check used on unlock, without the tip or data logic.
            if ("homekey".equals(intent.getStringExtra("reason"))) {
                AppScope appScope = AppScope.INSTANCE;
                ScopeBlock backgroundTask = new ScopeBlock(2, null);
                BuildersKt.launch(AppScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backgroundTask);
                // 预警推送
                new EarthquakeAlertTask(context).checkNonTodayAlert();
            }
        }
    }
}
