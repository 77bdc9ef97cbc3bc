/*
 * Entry trampoline for the app's warning notifications, home-screen widgets, notification bar and
 * popup notifications. onCreate maps the intent action to an origin label and logs a click event.
 * It also does per-source cleanup, such as hiding the widget or notification dot or cancelling the
 * popup. It then relaunches SplashActivity in a fresh task with that label as EXTRA_FROM. The
 * popup close action is the one case that finishes without starting SplashActivity. A null action
 * returns before any launch or finish.
 */
package com.torvavel.forecast.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvavel.weather.Analytics;
import com.torvavel.weather.NotificationHelper;
import com.torvavel.weather.NotificationCloser;
import com.torvavel.weather.TrackedPage;
import com.torvavel.weather.EventTracker;
import com.torvavel.weather.WeatherNotification;
import com.torvavel.weather.WidgetUpdateManager;

@TrackedPage
public class RouteActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action string alone decides the branch; any action not listed below keeps the
        // "normal" label.
        String action = getIntent().getAction();
        if (null == action) {
            return;
        }



        // Forwarded as EXTRA_FROM. For example, the strong_uv action sends "warning", a widget
        // action "widget", and the notification action "notify".
        String fromType = "normal";
        switch (action) {
            // All seven warning actions share the same effect: label "warning" and a WARNING_CLICK
            // event.
            case "com.weather.free.forecast.dailyweather.high_temperature.start":
                fromType = "warning";
                EventTracker.parseMap("WARNING_CLICK", 2, null, null);
                break;
            case "com.weather.free.forecast.dailyweather.low_temperature.start":
                fromType = "warning";
                EventTracker.parseMap("WARNING_CLICK", 2, null, null);
                break;
            case "com.weather.free.forecast.dailyweather.low_real_temperature.start":
                fromType = "warning";
                EventTracker.parseMap("WARNING_CLICK", 2, null, null);
                break;
            case "com.weather.free.forecast.dailyweather.low_visibility.start":
                fromType = "warning";
                EventTracker.parseMap("WARNING_CLICK", 2, null, null);
                break;
            case "com.weather.free.forecast.dailyweather.strong_uv.start":
                fromType = "warning";
                EventTracker.parseMap("WARNING_CLICK", 2, null, null);
                break;
            case "com.weather.free.forecast.dailyweather.rain_and_snow.start":
                fromType = "warning";
                EventTracker.parseMap("WARNING_CLICK", 2, null, null);
                break;
            case "com.weather.free.forecast.dailyweather.extreme_weather.start":
                fromType = "warning";
                EventTracker.parseMap("WARNING_CLICK", 2, null, null);
                break;
            // All six widget actions share one body: label "widget", a dot-hiding broadcast and a
            // WIDGET_CLICK event.
            case "com.weather.free.forecast.dailyweather.widget_left_temperature.start":
            case "com.weather.free.forecast.dailyweather.widget_merge.start":
            case "com.weather.free.forecast.dailyweather.widget_middle_icon.start":
            case "com.weather.free.forecast.dailyweather.widget_split.start":
            case "com.weather.free.forecast.dailyweather.widget_right_icon.start":
            case "com.weather.free.forecast.dailyweather.widget_right_temperature.start":
                fromType = "widget";
                // The broadcast is sent from the manager's target cast to Context rather than from
                // this activity.
                WidgetUpdateManager widgetManager = WidgetUpdateManager.getInstance(this);
                // 隐藏小部件红点
                Intent dotIntent = new Intent("com.weather.free.forecast.dailyweather.dot");
                // A dot_show value of false tells receivers of the dot action to hide the red dot.
                dotIntent.putExtra("dot_show", false);
                ((Context) widgetManager.target).sendBroadcast(dotIntent);
                Analytics.getInstance().getClass();Analytics.logWithParams("WIDGET_CLICK", 2, null, null);
                break;
            // The notification entry hides the dot shape and redraws the notification before
            // logging.
            case "com.weather.free.forecast.dailyweather.notification.start":
                fromType = "notify";
                WeatherNotification notification = WeatherNotification.getInstance(this);
                notification.hideShapeDot();
                notification.refreshViews();
                Analytics.getInstance().getClass();Analytics.logWithParams("NOTICEBAR_CLICK", 2, null, null);
                break;
            case "com.weather.free.forecast.dailyweather.pop.start": {
                // The label comes from extra_type, so a popup intent without it sends a null
                // EXTRA_FROM to SplashActivity.
                fromType = getIntent().getStringExtra("extra_type");
                boolean hasData = getIntent().getBooleanExtra("extra_has_data", false);
                // A missing extra_has_button counts as true, while extra_has_data defaults to
                // false. These defaults are the same in the close branch.
                boolean hasButton = getIntent().getBooleanExtra("extra_has_button", true);
                String type = getIntent().getStringExtra("extra_type");
                Analytics.getInstance().getClass();Analytics.logWithParams("ALTER_CLICK", 2,
                        NotificationCloser.buildParams(type, hasData, hasButton), null);
                // Cancels the popup notification identified by the same extra_type.
                NotificationHelper.getInstance(RouteActivity.this).cancelNotification(type);
                break;
            }
            // Close removes the popup notification and finishes without launching SplashActivity.
            case "com.weather.free.forecast.dailyweather.pop.close": {
                // Reads the same extras as the start branch so NotificationCloser gets matching
                // values.
                boolean hasData = getIntent().getBooleanExtra("extra_has_data", false);
                boolean hasButton = getIntent().getBooleanExtra("extra_has_button", true);
                NotificationCloser.close(RouteActivity.this, getIntent().getStringExtra("extra_type"), hasData, hasButton);
                finish();
                return;
            }
        }

        // Rebuilt as a launcher-style MAIN intent so SplashActivity starts as if opened from the
        // home screen.
        Intent intent = new Intent(RouteActivity.this, SplashActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.putExtra("EXTRA_FROM", fromType);
        // NEW_TASK with CLEAR_TASK removes any existing activities in the task, leaving
        // SplashActivity as its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The trampoline finishes right away so it does not remain in the back stack.
        finish();
    }
}
