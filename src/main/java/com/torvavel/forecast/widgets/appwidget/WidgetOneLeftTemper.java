/*
 * Home-screen widget provider for the widget_left_temper layout. onUpdate builds RemoteViews with
 * the main content shown and the tips hidden. fillViews then writes temperature, range, city name,
 * date text and weather data through the base class helpers and pushes the views. When no data
 * source or city provider is available, it falls back to onWidgetAction, which shows only the tips
 * view. onWidgetShown and onWidgetHidden toggle only the dot.
 */
package com.torvavel.forecast.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseAppWidget;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.HourlyItem;
import com.torvavel.weather.WeatherRepository;
import com.torvavel.weather.WeatherUtils2;
import com.weather.free.forecast.dailyweather.R;

public class WidgetOneLeftTemper extends BaseAppWidget {

    /**
     * Not final, so WidgetOneRightTemper can override it. Both branches end in an updateWidgets
     * call: one with the filled views, the other with freshly built tips views.
     */
    public void fillViews(Context context, RemoteViews remoteView) {
        if (AlertIconMapper.isAvailable(WeatherRepository.sources) &&
                WeatherRepository.cityProvider != null
        ) {

            updateTemperature(remoteView);
            updateTemperatureRange(remoteView);
            remoteView.setTextViewText(R.id.city, WeatherRepository.getCityName());

            // Static, so WidgetOneRightTemper calls the same code.
            updateTimeText(context, remoteView);

            updateWidgetData(remoteView);

            updateWidgets(context, remoteView);
        } else {
            // The views passed in are discarded here, because onWidgetAction builds its own set
            // from the layout.
            onWidgetAction(context);
        }
    }

    public static void updateTimeText(Context context, RemoteViews remoteView) {
        HourlyItem weather = getCurrentWeather();
        // With no current weather, the time text is left as it was.
        if (weather == null) {
            return;
        }
        long timezoneTimestamp = weather.getTimestamp();
        String wallClockWeekdayName = AppContext.formatDateTime(context, timezoneTimestamp);
        // The same reading is rendered two ways. The weekday text comes from the raw timestamp,
        // while DateUtils needs milliseconds, so the value is first converted by
        // AppContext.toMillis.
        long localTimestamp = AppContext.toMillis(timezoneTimestamp);

        // These flags give the day with an abbreviated month and no year. The weekday text is
        // appended after a single space.
        String dateString = DateUtils.formatDateTime(context, localTimestamp,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        remoteView.setTextViewText(R.id.time, dateString + " " + wallClockWeekdayName);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews viewsSelf = BaseAppWidget.createRemoteViews(context, R.layout.widget_left_temper,
                "com.weather.free.forecast.dailyweather.widget_left_temperature.start");
        // The dot is hidden whenever isVip returns true. onWidgetShown can make it visible again
        // independently.
        if (WeatherApplication.isVip()) {
            viewsSelf.setViewVisibility(R.id.dot, View.GONE);
        }
        viewsSelf.setViewVisibility(R.id.main_layout, View.VISIBLE);
        viewsSelf.setViewVisibility(R.id.tips, View.GONE);
        fillViews(context, viewsSelf);
    }

    @Override
    public void onWidgetHidden(Context context) {
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_left_temper,
                "com.weather.free.forecast.dailyweather.widget_left_temperature.start");
        currentViews.setViewVisibility(R.id.dot, View.GONE);
        updateWidgets(context, currentViews);
    }

    @Override
    public void onWidgetShown(Context context) {
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_left_temper,
                "com.weather.free.forecast.dailyweather.widget_left_temperature.start");
        currentViews.setViewVisibility(R.id.dot, View.VISIBLE);
        updateWidgets(context, currentViews);
    }

    @Override
    public void onWidgetAction(Context context) {
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_left_temper,
                "com.weather.free.forecast.dailyweather.widget_left_temperature.start");
        currentViews.setViewVisibility(R.id.main_layout, View.GONE);
        currentViews.setViewVisibility(R.id.tips, View.VISIBLE);
        updateWidgets(context, currentViews);
    }

    @Override
    public final void bindWeatherData(RemoteViews currentViews, String description, int icon, double temperature, boolean isDay) {
        currentViews.setTextViewText(R.id.weather, description);
        currentViews.setImageViewResource(R.id.weather_icon, WeatherUtils2.getWeatherIconId(icon, temperature, isDay,
                description, 1));
    }
}
