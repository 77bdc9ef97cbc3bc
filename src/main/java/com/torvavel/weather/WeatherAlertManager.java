/*
 * Decides whether to push one weather notification, and keeps the widgets in step with the cached
 * hourly data. checkAlerts is the entry point. It stops if there is no city provider. If
 * WeatherRepository.sources has no data, it switches to info tips and sends a "null" broadcast.
 * Otherwise it restores the saved hourly list and refreshes the widgets. Then, only while the app
 * is in the background and under the remotely configured count, it runs the alert checks in a
 * fixed order until one posts. HourlyListCallback stores and saves the hourly list that
 * loadLocalHourlyList reads back, and CityNameCallback sets the text that the extreme check
 * compares with LOCAL_ALERT.
 */
package com.torvavel.weather;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// 天气提醒：根据天气数据和开关依次检查各类预警，推送第一条满足条件的通知
public final class WeatherAlertManager {

    /**
     * Created lazily by getInstance, which sets appContext before it assigns this field.
     */
    public static WeatherAlertManager instance;
    /**
     * Double-checked creation under the class lock. Only the first call's context matters: its
     * application context is stored, and later calls ignore the argument. The instance reaches the
     * field only after appContext is set, because it is built in a local variable first.
     */
    public static WeatherAlertManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WeatherAlertManager.class) {
                if (instance == null) {
                    WeatherAlertManager manager = new WeatherAlertManager();
                    manager.appContext = context.getApplicationContext();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Builds a one-entry map keyed "reason" from the given text. checkAlerts calls it with the
     * cause on every path that ends without posting a notification.
     */
    public static void logReason(String reason) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("reason", reason);
    }

    /**
     * Application context captured by getInstance. checkAlerts uses it for its AlertChecker,
     * WidgetUpdateManager and foreground lookups, and HourlyListCallback uses it for widget
     * updates.
     */
    public Context appContext;

    /**
     * Posts at most one notification per call. The extreme-weather path and the ordered checks
     * exclude each other. Within the ordered checks, the alertShown flag turns every later check
     * into a no-op once one has posted.
     */
    public final void checkAlerts() {
        // Without a city provider nothing else runs, not even the widget refresh.
        if (WeatherRepository.cityProvider == null) {
            logReason("city is null");
            return;
        }
        // hasData is judged on the in-memory list before loadLocalHourlyList runs, so a saved list
        // is only restored on the branch that already has data.
        boolean hasData = AlertIconMapper.hasData(WeatherRepository.sources);
        Context context = this.appContext;
        if (!hasData) {
            logReason("data is null");
            // No-data path. Both notification layouts switch to info tips and are redrawn, but
            // only when contentViews has been built.
            WeatherNotification weatherNotification = WeatherNotification.getInstance(AlertChecker.getInstance(context).context);
            if (weatherNotification.contentViews != null) {
                WeatherNotification.showInfoTips(weatherNotification.contentViews);
                WeatherNotification.showInfoTips(weatherNotification.headViews);
                weatherNotification.refreshViews();
            }
            WidgetUpdateManager widgetUpdateManager = WidgetUpdateManager.getInstance(context);
            // getClass() only dereferences the instance, so it throws NullPointerException if
            // getInstance returned null.
            widgetUpdateManager.getClass();
            // Widgets learn that there is no data from this broadcast, which is sent from the
            // manager's target cast to a Context.
            Intent intent = new Intent("com.weather.free.forecast.dailyweather.null");
            ((Context) widgetUpdateManager.target).sendBroadcast(intent);
        } else {
            // Restore the saved hourly list first, so the widget update and each check below see
            // it. A saved list that parses to null or empty leaves the current sources as they
            // are.
            loadLocalHourlyList();
            WidgetUpdateManager widgetUpdater = WidgetUpdateManager.getInstance(context);
            widgetUpdater.update();
            // Alerts are pushed only while the app is in the background. The widgets above are
            // refreshed either way.
            if (SystemUtils.isAppInForeground(context)) {
                logReason("app is foreground");
            } else {
                // Counter reset. When AppContext.getCurrentField(5) differs from the stored
                // ALERT_DATE, ALERT_NUMBER goes back to 0 and the new value is saved. setInt takes
                // the value first and the key second.
                int alertDate = PreferenceStore2.prefs.getInt("ALERT_DATE", 0);
                if (AppContext.getCurrentField(5) != alertDate) {
                    PreferenceStore2.setInt(0, "ALERT_NUMBER");
                    PreferenceStore2.setInt(AppContext.getCurrentField(5), "ALERT_DATE");
                }
                // The cap is inclusive. With Tips_times at 3, pushes are allowed while
                // ALERT_NUMBER is 0, 1, 2 or 3, so four can go out for one ALERT_DATE value. Only
                // the ordered-check path increments the counter; the extreme path returns before
                // that step.
                if (PreferenceStore2.prefs.getInt("ALERT_NUMBER", 0) <= FirebaseRemoteConfig.getInstance().getLong("Tips_times")) {
                    // The extreme path is taken when there is warning text that differs from the
                    // last text recorded in LOCAL_ALERT, so each distinct text is handled at most
                    // once.
                    if (!TextUtils.isEmpty(WeatherRepository.cityName) && !PreferenceStore2.prefs.getString("LOCAL_ALERT", "").equals(WeatherRepository.cityName)) {
                        // 极端天气预警：同一条预警只推送一次
                        PreferenceStore2.putString("LOCAL_ALERT", WeatherRepository.cityName);
                        // LOCAL_ALERT is saved before any switch or channel check. A text blocked
                        // by cloud config, the user switch or a closed channel is therefore not
                        // retried on later runs.
                        AlertChecker alertChecker = AlertChecker.getInstance(context);
                        alertChecker.getClass();
                        // Each failed gate only records a reason on the shared AlertChecker, and
                        // that reason is logged after the chain.
                        if (!CloudConfig.isNotifyEnabled()) {
                            alertChecker.reason = "notify is closed by cloud config";
                        } else if (!PreferenceStore2.prefs.getBoolean("EXTREME_WEATHER_SWITCH", true)) {
                            alertChecker.reason = "extreme alert is closed";
                        } else {
                            Context context2 = alertChecker.context;
                            // The "alert" channel gates this push. If that channel is disabled,
                            // the reason becomes "notification is closed".
                            if (((NotificationBuilder) NotificationHelper2.getInstance(context2).alertNotification).isChannelEnabled("alert")) {
                                // The warning text set by CityNameCallback becomes the
                                // notification body.
                                String description = WeatherRepository.cityName;
                                Analytics analytics = Analytics.getInstance();
                                analytics.getClass();
                                Analytics.logWithParams("WARNING_REALLY_OUT", 3, null, null);
                                NotificationHelper2 notificationHelper = NotificationHelper2.getInstance(context2);
                                notificationHelper.updateAlertType(description);
                                notificationHelper.setContentAction("com.weather.free.forecast.dailyweather.extreme_weather.start");
                                // The localized extreme title is written straight into the
                                // builder's groupKey before show().
                                String groupKey = context2.getString(R.string.alert_title_extreme);
                                ((NotificationBuilder) notificationHelper.alertNotification).groupKey = groupKey;
                                // Returning here skips the badge, the weather-notification refresh
                                // and the ALERT_NUMBER increment that the other alerts get.
                                notificationHelper.show();
                                AlertIconMapper.onAlertShown();
                                return;
                            }
                            alertChecker.reason = "notification is closed";
                        }
                        // Reached only when a gate failed, so reason holds that gate's message.
                        logReason(AlertChecker.getInstance(context).reason);
                    }
                    else {
                        // Ordered checks: rain/snow, high temperature, low temperature, real feel,
                        // UV, visibility. Each failing check overwrites alertChecker.reason. When
                        // nothing is shown, all six run, so the logged reason always comes from
                        // the visibility check.
                        AlertChecker alertChecker = AlertChecker.getInstance(context);
                        alertChecker.getClass();
                        Context context2 = alertChecker.context;
                        // Set by whichever check posts. It suppresses the remaining checks and
                        // triggers the badge and counter step at the end.
                        boolean alertShown = false;

                        // 未来两小时内的雨雪
                        if (!CloudConfig.isNotifyEnabled()) {
                            alertChecker.reason = "notify is closed by cloud config";
                        } else {
                            HourlyItem rainItem = null;
                            // Reads the list that HourlyListCallback or loadLocalHourlyList placed
                            // in WeatherRepository.sources.
                            List<HourlyItem> hourlyItems = WeatherRepository.sources;
                            // Needs at least three items but scans only indices 0 and 1. The first
                            // item whose weather code is in rainCodes or snowCodes is used.
                            if (hourlyItems != null && !hourlyItems.isEmpty() && hourlyItems.size() > 2) {
                                for (int i = 0; i < 2; i++) {
                                    int weatherCode = hourlyItems.get(i).getWeatherCode();
                                    if (alertChecker.rainCodes.contains(weatherCode) || alertChecker.snowCodes.contains(weatherCode)) {
                                        rainItem = hourlyItems.get(i);
                                        break;
                                    }
                                }
                            }
                            // A null rainItem covers both a short list and no match, and both
                            // report "data is null".
                            if (rainItem == null) {
                                alertChecker.reason = "data is null";
                            } else if (!PreferenceStore2.prefs.getBoolean("RAIN_AND_SNOW_REMINDER_SWITCH", true)) {
                                alertChecker.reason = "rainsnow alert is closed";
                            } else if (((NotificationBuilder) NotificationHelper2.getInstance(context2).alertNotification).isChannelEnabled("alert")) {
                                long firstHourTime = rainItem.getTime();
                                long currentTime = System.currentTimeMillis();
                                // Whole hours between the item time and now, each first passed
                                // through AppContext.toMillis and then truncated by integer
                                // division. A gap of 5,400,000 ms gives 1. abs makes a past item
                                // time give the same count as a future one.
                                long intervalHours = Math.abs(AppContext.toMillis(firstHourTime) - AppContext.toMillis(currentTime)) / 60L / 60L / 1000L;
                                // The message takes the item label, the hour count as text, and
                                // formatHours applied to the same count.
                                String description = context2.getString(R.string.alert_rain_and_snow, rainItem.getLabel(), String.valueOf(intervalHours), alertChecker.formatHours(intervalHours));
                                Analytics analytics = Analytics.getInstance();
                                analytics.getClass();
                                Analytics.logWithParams("WARNING_REALLY_OUT", 3, null, null);
                                NotificationHelper2 notificationHelper = NotificationHelper2.getInstance(context2);
                                notificationHelper.updateAlertType(description);
                                notificationHelper.setContentAction("com.weather.free.forecast.dailyweather.rain_and_snow.start");
                                String groupKey = context2.getString(R.string.alert_title_rain_and_snow);
                                ((NotificationBuilder) notificationHelper.alertNotification).groupKey = groupKey;
                                notificationHelper.show();
                                alertShown = true;
                            } else {
                                alertChecker.reason = "notification is closed";
                            }
                        }

                        // 未来六小时内的高温（天气码 30）
                        if (!alertShown) {
                            if (!CloudConfig.isNotifyEnabled()) {
                                alertChecker.reason = "notify is closed by cloud config";
                            } else {
                                HourlyItem hourlyItem = null;
                                List<HourlyItem> itemList = WeatherRepository.sources;
                                // Requires at least six items and scans indices 0 to 5 for weather
                                // code 30. The first match is used.
                                if (itemList != null && !itemList.isEmpty() && itemList.size() >= 6) {
                                    for (int i = 0; i < 6; i++) {
                                        if (itemList.get(i).getWeatherCode() == 30) {
                                            hourlyItem = itemList.get(i);
                                            break;
                                        }
                                    }
                                }
                                if (hourlyItem == null) {
                                    alertChecker.reason = "data is null";
                                } else if (!PreferenceStore2.prefs.getBoolean("HIGH_TEMPERATURE_SWITCH", true)) {
                                    alertChecker.reason = "high alert is closed";
                                } else if (((NotificationBuilder) NotificationHelper2.getInstance(context2).alertNotification).isChannelEnabled("alert")) {
                                    long itemTime = hourlyItem.getTime();
                                    long currentTime = System.currentTimeMillis();
                                    // Same truncated hour difference as the rain/snow alert.
                                    long interval = Math.abs(AppContext.toMillis(itemTime) - AppContext.toMillis(currentTime)) / 60L / 60L / 1000L;
                                    // The message takes the hour count as text and formatHours of
                                    // it. Unlike rain/snow, no label is included.
                                    String str1 = context2.getString(R.string.alert_high_temperature, String.valueOf(interval), alertChecker.formatHours(interval));
                                    Analytics analytics = Analytics.getInstance();
                                    analytics.getClass();
                                    Analytics.logWithParams("WARNING_REALLY_OUT", 3, null, null);
                                    NotificationHelper2 notificationHelper = NotificationHelper2.getInstance(context2);
                                    notificationHelper.updateAlertType(str1);
                                    notificationHelper.setContentAction("com.weather.free.forecast.dailyweather.high_temperature.start");
                                    String string = context2.getString(R.string.alert_title_high);
                                    ((NotificationBuilder) notificationHelper.alertNotification).groupKey = string;
                                    notificationHelper.show();
                                    alertShown = true;
                                } else {
                                    alertChecker.reason = "notification is closed";
                                }
                            }
                        }

                        // 未来六小时内的低温（天气码 31）
                        if (!alertShown) {
                            if (!CloudConfig.isNotifyEnabled()) {
                                alertChecker.reason = "notify is closed by cloud config";
                            } else {
                                HourlyItem hourlyItem = null;
                                List<HourlyItem> itemList = WeatherRepository.sources;
                                // Same six-item window as the high-temperature check, but it looks
                                // for code 31.
                                if (itemList != null && !itemList.isEmpty() && itemList.size() >= 6) {
                                    for (int i = 0; i < 6; i++) {
                                        if (itemList.get(i).getWeatherCode() == 31) {
                                            hourlyItem = itemList.get(i);
                                            break;
                                        }
                                    }
                                }
                                if (hourlyItem == null) {
                                    alertChecker.reason = "data is null";
                                } else if (!PreferenceStore2.prefs.getBoolean("LOW_TEMPERATURE_SWITCH", true)) {
                                    alertChecker.reason = "low alert is closed";
                                } else if (((NotificationBuilder) NotificationHelper2.getInstance(context2).alertNotification).isChannelEnabled("alert")) {
                                    long itemTime = hourlyItem.getTime();
                                    long currentTime = System.currentTimeMillis();
                                    long interval = Math.abs(AppContext.toMillis(itemTime) - AppContext.toMillis(currentTime)) / 60L / 60L / 1000L;
                                    String str1 = context2.getString(R.string.alert_low_temperature, String.valueOf(interval), alertChecker.formatHours(interval));
                                    Analytics analytics = Analytics.getInstance();
                                    analytics.getClass();
                                    Analytics.logWithParams("WARNING_REALLY_OUT", 3, null, null);
                                    NotificationHelper2 notificationHelper = NotificationHelper2.getInstance(context2);
                                    notificationHelper.updateAlertType(str1);
                                    notificationHelper.setContentAction("com.weather.free.forecast.dailyweather.low_temperature.start");
                                    String string = context2.getString(R.string.alert_title_low);
                                    ((NotificationBuilder) notificationHelper.alertNotification).groupKey = string;
                                    notificationHelper.show();
                                    alertShown = true;
                                } else {
                                    alertChecker.reason = "notification is closed";
                                }
                            }
                        }

                        // 当前体感温度不高于 5℃（数据为华氏度）
                        if (!alertShown) {
                            if (!CloudConfig.isNotifyEnabled()) {
                                alertChecker.reason = "notify is closed by cloud config";
                            } else {
                                // Starts false, so an empty list or a failed read counts as not
                                // cold and reports "data is null".
                                boolean isCold = false;
                                List<HourlyItem> itemList = WeatherRepository.sources;
                                if (itemList != null && !itemList.isEmpty()) {
                                    // Uses the item at the index that SystemUtils.indexOfToday
                                    // returns, not the first item.
                                    HourlyItem item = itemList.get(SystemUtils.indexOfToday(itemList));
                                    try {
                                        // Converts Fahrenheit to Celsius and rounds to an int.
                                        // 41°F gives (41 - 32) / 1.8 = 5, so it alerts; 42°F gives
                                        // 5.56, which rounds to 6, so it does not. Any exception
                                        // while reading the value leaves isCold false.
                                        isCold = (int) Math.round((item.getRealFeel().getValue() - 32.0) / 1.8) <= 5.0;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (!isCold) {
                                    alertChecker.reason = "data is null";
                                } else if (System.currentTimeMillis() > PreferenceStore2.prefs.getInt("LOW_REAL_TEMPER_SHOW_TIME", 0) * 86400000L) {
                                    // Tip alerts go to the "weather_focus_tips" channel of
                                    // TipsNotificationHelper, not the "alert" channel used by the
                                    // checks above.
                                    if (!((NotificationBuilder) TipsNotificationHelper.getInstance(context2).tipsNotification).isChannelEnabled("weather_focus_tips")) {
                                        alertChecker.reason = "notification is closed";
                                    } else {
                                        Analytics analytics = Analytics.getInstance();
                                        analytics.getClass();
                                        Analytics.logWithParams("WARNING_REALLY_OUT", 3, null, null);
                                        TipsNotificationHelper tipsHelper = TipsNotificationHelper.getInstance(context2);
                                        tipsHelper.setContentAction("com.weather.free.forecast.dailyweather.low_real_temperature.start");
                                        String title = context2.getString(R.string.alert_title_real);
                                        ((NotificationBuilder) tipsHelper.tipsNotification).groupKey = title;
                                        // Icon and text are set on each collapsed or expanded
                                        // layout that exists. A null layout is skipped, and every
                                        // change is made before show().
                                        RemoteViews contentViews = (RemoteViews) tipsHelper.contentViews;
                                        if (contentViews != null) {
                                            contentViews.setImageViewResource(R.id.alert_iv, R.drawable.app_tiganwendu);
                                        }
                                        RemoteViews expandedViews = (RemoteViews) tipsHelper.expandedViews;
                                        if (expandedViews != null) {
                                            expandedViews.setImageViewResource(R.id.alert_iv, R.drawable.app_tiganwendu);
                                        }
                                        String tip = context2.getString(R.string.low_real_temperature_tip);
                                        if (contentViews != null) {
                                            contentViews.setTextViewText(R.id.alert_title_tv, tip);
                                        }
                                        if (expandedViews != null) {
                                            expandedViews.setTextViewText(R.id.alert_title_tv, tip);
                                        }
                                        tipsHelper.show();
                                        alertShown = true;
                                    }
                                } else {
                                    alertChecker.reason = "real alert is no reach guard time";
                                }
                            }
                        }

                        // 当前紫外线指数不低于 6
                        if (!alertShown) {
                            if (!CloudConfig.isNotifyEnabled()) {
                                alertChecker.reason = "notify is closed by cloud config";
                            } else {
                                List<HourlyItem> itemList = WeatherRepository.sources;
                                // Reads the UV index of today's item. A null or empty list, or an
                                // index below 6, reports "data is null".
                                if (itemList != null && !itemList.isEmpty() && itemList.get(SystemUtils.indexOfToday(itemList)).getUvIndex() >= 6) {
                                    // Same day-count guard as the real-feel tip, keyed
                                    // STRONG_UV_SHOW_TIME.
                                    if (System.currentTimeMillis() > PreferenceStore2.prefs.getInt("STRONG_UV_SHOW_TIME", 0) * 86400000L) {
                                        if (((NotificationBuilder) TipsNotificationHelper.getInstance(context2).tipsNotification).isChannelEnabled("weather_focus_tips")) {
                                            Analytics analytics = Analytics.getInstance();
                                            analytics.getClass();
                                            Analytics.logWithParams("WARNING_REALLY_OUT", 3, null, null);
                                            TipsNotificationHelper tipsHelper = TipsNotificationHelper.getInstance(context2);
                                            tipsHelper.setContentAction("com.weather.free.forecast.dailyweather.strong_uv.start");
                                            String title = context2.getString(R.string.alert_title_uv);
                                            ((NotificationBuilder) tipsHelper.tipsNotification).groupKey = title;
                                            RemoteViews contentViews = (RemoteViews) tipsHelper.contentViews;
                                            if (contentViews != null) {
                                                contentViews.setImageViewResource(R.id.alert_iv, R.drawable.app_ziwaixian);
                                            }
                                            RemoteViews expandedViews = (RemoteViews) tipsHelper.expandedViews;
                                            if (expandedViews != null) {
                                                expandedViews.setImageViewResource(R.id.alert_iv, R.drawable.app_ziwaixian);
                                            }
                                            String tip = context2.getString(R.string.strong_uv_tip);
                                            if (contentViews != null) {
                                                contentViews.setTextViewText(R.id.alert_title_tv, tip);
                                            }
                                            if (expandedViews != null) {
                                                expandedViews.setTextViewText(R.id.alert_title_tv, tip);
                                            }
                                            tipsHelper.show();
                                            alertShown = true;
                                        } else {
                                            alertChecker.reason = "notification is closed";
                                        }
                                    } else {
                                        alertChecker.reason = "uv alert is no reach guard time";
                                    }
                                } else {
                                    alertChecker.reason = "data is null";
                                }
                            }
                        }

                        // 当前能见度不高于 3
                        if (!alertShown) {
                            if (!CloudConfig.isNotifyEnabled()) {
                                alertChecker.reason = "notify is closed by cloud config";
                            } else {
                                boolean isLowVisibility = false;
                                List<HourlyItem> itemList = WeatherRepository.sources;
                                if (itemList != null && !itemList.isEmpty()) {
                                    HourlyItem item = itemList.get(SystemUtils.indexOfToday(itemList));
                                    try {
                                        // The threshold is inclusive: a visibility of 3.0 alerts
                                        // and 3.1 does not. An exception while reading it leaves
                                        // the flag false.
                                        isLowVisibility = item.getVisibility().getValue() <= 3.0;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (!isLowVisibility) {
                                    alertChecker.reason = "data is null";
                                } else if (System.currentTimeMillis() > PreferenceStore2.prefs.getInt("LOW_VISIBILITY_SHOW_TIME", 0) * 86400000L) {
                                    if (!((NotificationBuilder) TipsNotificationHelper.getInstance(context2).tipsNotification).isChannelEnabled("weather_focus_tips")) {
                                        alertChecker.reason = "notification is closed";
                                    } else {
                                        Analytics analytics = Analytics.getInstance();
                                        analytics.getClass();
                                        Analytics.logWithParams("WARNING_REALLY_OUT", 3, null, null);
                                        TipsNotificationHelper tipsHelper = TipsNotificationHelper.getInstance(context2);
                                        tipsHelper.setContentAction("com.weather.free.forecast.dailyweather.low_visibility.start");
                                        String title = context2.getString(R.string.alert_title_visibility);
                                        ((NotificationBuilder) tipsHelper.tipsNotification).groupKey = title;
                                        String tip = context2.getString(R.string.low_visibility_tip);
                                        // Text is set here before the icon. The order does not
                                        // change the result, because the two go to separate view
                                        // ids.
                                        RemoteViews contentViews = (RemoteViews) tipsHelper.contentViews;
                                        if (contentViews != null) {
                                            contentViews.setTextViewText(R.id.alert_title_tv, tip);
                                        }
                                        RemoteViews expandedViews = (RemoteViews) tipsHelper.expandedViews;
                                        if (expandedViews != null) {
                                            expandedViews.setTextViewText(R.id.alert_title_tv, tip);
                                        }
                                        if (contentViews != null) {
                                            contentViews.setImageViewResource(R.id.alert_iv, R.drawable.app_nengjiandu);
                                        }
                                        if (expandedViews != null) {
                                            expandedViews.setImageViewResource(R.id.alert_iv, R.drawable.app_nengjiandu);
                                        }
                                        tipsHelper.show();
                                        alertShown = true;
                                    }
                                } else {
                                    alertChecker.reason = "visibility alert is no reach guard time";
                                }
                            }
                        }

                        // After any ordered alert posts, the persistent weather notification gets
                        // the rain/snow title as its group key, whichever alert was shown. It also
                        // gets a badge count of 1 and the badge applied to its last built
                        // notification if there is one, and then it is redrawn.
                        if (alertShown) {
                            WeatherNotification weatherNotification = WeatherNotification.getInstance(context2);
                            String title = context2.getString(R.string.alert_title_rain_and_snow);
                            weatherNotification.builder.groupKey = title;
                            BadgeHelper.setBadgeCount(weatherNotification.context, 1);
                            Notification notification = weatherNotification.builder.lastNotification;
                            if (notification != null) {
                                BadgeHelper.applyBadge(notification);
                            }
                            weatherNotification.refreshViews();
                            // Counts this push toward the Tips_times cap checked above.
                            PreferenceStore2.setInt(PreferenceStore2.prefs.getInt("ALERT_NUMBER", 0) + 1, "ALERT_NUMBER");
                        }
                        if (!alertShown) {
                            logReason(AlertChecker.getInstance(context).reason);
                        } else {
                            // AlertIconMapper.onAlertShown runs on both the extreme and the
                            // ordered paths, but only when something was shown.
                            AlertIconMapper.onAlertShown();
                        }
                    }
                } else {
                    logReason("push is reach");
                }
            }
        }
    }

    /**
     * Handles the warning list. Its first entry's description becomes WeatherRepository.cityName, which
     * the extreme check compares with LOCAL_ALERT.
     */
    public final class CityNameCallback implements AdLoadCallback {
        /**
         * Reports success before parsing. A null or empty list leaves cityName as it was.
         * Otherwise cityName becomes the first warning's localized description, or "" when reading
         * it throws, and the extreme check then skips it through TextUtils.isEmpty.
         */
        @Override
        public final void onLoaded(Object obj) {
            List list = (List) obj;
            reportWarningResult(WeatherAlertManager.this, true);
            String cityName = "";
            if (!(list == null || list.isEmpty())) {
                try {
                    cityName = ((WeatherAlert) list.get(0)).getDescription().getLocalized();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WeatherRepository.cityName = cityName;
            }
        }

        /**
         * A failed load only reports "fail", and cityName keeps its previous value.
         */
        @Override
        public final void onFailed() {
            reportWarningResult(WeatherAlertManager.this, false);
        }
    }

    /**
     * Sends a WARNING_R analytics event with a single result parameter, set to "success" or
     * "fail".
     */
    public static void reportWarningResult(WeatherAlertManager weatherAlertManager, boolean z) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("result", z ? "success" : "fail");
        Analytics analytics = Analytics.getInstance();
        analytics.getClass();
        Analytics.logWithParams("WARNING_R", 3, linkedHashMap,  null);
    }

    /**
     * Receives the hourly forecast list that the ordered checks in checkAlerts read.
     */
    public final class HourlyListCallback implements AdLoadCallback {

        /**
         * On success the list replaces WeatherRepository.sources and computeRange runs again. The
         * list is then saved as JSON under LOCAL_HOURLY_LIST for loadLocalHourlyList to restore,
         * and the widgets are updated.
         */
        @Override // AdLoadCallback
        public final void onLoaded(Object obj) {
            List list = (List) obj;
            WeatherAlertManager weatherAlertManager = WeatherAlertManager.this;
            reportHourlyResult(weatherAlertManager, true);
            WeatherRepository.sources = list;
            WeatherRepository.computeRange();
            PreferenceStore2.putString("LOCAL_HOURLY_LIST", FileUtils.toJson(list));
            WidgetUpdateManager.getInstance(weatherAlertManager.appContext).update();
        }

        /**
         * On failure only the "fail" event is sent, and the old sources stay in place.
         */
        @Override // AdLoadCallback
        public final void onFailed() {
            reportHourlyResult(WeatherAlertManager.this, false);
        }
    }

    /**
     * Same shape as reportWarningResult, under the WARNING_HOUR_R event name.
     */
    public static void reportHourlyResult(WeatherAlertManager weatherAlertManager, boolean z) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("result", z ? "success" : "fail");

        Analytics analytics = Analytics.getInstance();
        analytics.getClass();
        Analytics.logWithParams("WARNING_HOUR_R", 3, linkedHashMap, null);
    }

    /**
     * Restores the list that HourlyListCallback saved. The parsed result replaces sources, and
     * computeRange runs again, only when it is non-null and non-empty; otherwise the in-memory
     * list is kept.
     */
    public static void loadLocalHourlyList() {
        String json = PreferenceStore2.prefs.getString("LOCAL_HOURLY_LIST", "");
        List parseList = FileUtils.parseList(HourlyItem.class, json);
        if (parseList != null && !parseList.isEmpty()) {
            WeatherRepository.sources = parseList;
            WeatherRepository.computeRange();
        }
    }
}
