/*
 * Variant of the left-temperature widget that uses the widget_right_temper layout and its own
 * action string. It reuses the parent's static updateTimeText and its final bindWeatherData, but
 * fills no temperature range. It also answers ACTION_APPWIDGET_UPDATE broadcasts by looking up
 * every widget id of this provider class and running onUpdate on them. Every override here is
 * final.
 */
package com.torvavel.forecast.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseAppWidget;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.WeatherRepository;
import com.weather.free.forecast.dailyweather.R;

public class WidgetOneRightTemper extends WidgetOneLeftTemper {

    @Override
    public final void fillViews(Context context, RemoteViews remoteView) {
        // Same availability check as the parent. The only difference from the parent is that
        // updateTemperatureRange is not called.
        if (AlertIconMapper.isAvailable(WeatherRepository.sources) &&
                WeatherRepository.cityProvider != null
        ) {

            updateTemperature(remoteView);
            remoteView.setTextViewText(R.id.city, WeatherRepository.getCityName());

            updateTimeText(context, remoteView);

            updateWidgetData(remoteView);

            updateWidgets(context, remoteView);
        } else {
            // Dynamic dispatch reaches this class's onWidgetAction, so the tips are shown in the
            // right-temperature layout, not the parent's.
            onWidgetAction(context);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base handling runs first. getClass() gives this provider's component, so only
        // widgets placed from this provider receive the extra onUpdate below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName provider = new ComponentName(context, getClass());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Unlike WidgetOneLeftTemper.onUpdate, this method does not call super.onUpdate before
        // building its views.
        RemoteViews viewsSelf = BaseAppWidget.createRemoteViews(context, R.layout.widget_right_temper,
                "com.weather.free.forecast.dailyweather.widget_right_temperature.start");
        if (WeatherApplication.isVip()) {
            viewsSelf.setViewVisibility(R.id.dot, View.GONE);
        }
        // Main content is made visible and the tips hidden on every update, undoing any earlier
        // onWidgetAction fallback.
        viewsSelf.setViewVisibility(R.id.main_layout, View.VISIBLE);
        viewsSelf.setViewVisibility(R.id.tips, View.GONE);
        fillViews(context, viewsSelf);
    }

    @Override
    public final void onWidgetHidden(Context context) {
        // The layout and action string are repeated in each of the four builders in this class and
        // must change together.
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_right_temper,
                "com.weather.free.forecast.dailyweather.widget_right_temperature.start");
        currentViews.setViewVisibility(R.id.dot, View.GONE);
        updateWidgets(context, currentViews);
    }

    @Override
    public final void onWidgetShown(Context context) {
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_right_temper,
                "com.weather.free.forecast.dailyweather.widget_right_temperature.start");
        currentViews.setViewVisibility(R.id.dot, View.VISIBLE);
        updateWidgets(context, currentViews);
    }

    @Override
    public final void onWidgetAction(Context context) {
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_right_temper,
                "com.weather.free.forecast.dailyweather.widget_right_temperature.start");
        currentViews.setViewVisibility(R.id.main_layout, View.GONE);
        currentViews.setViewVisibility(R.id.tips, View.VISIBLE);
        updateWidgets(context, currentViews);
    }
}
