/*
 * Two-row widget provider on the widget_middle_icon layout. fillViews writes temperature, range,
 * city, weather data and hourly sections, then pushes them when a data source and city provider
 * exist. Otherwise it shows the tips view through onWidgetAction. onUpdate runs the base update,
 * then builds views with the main content visible and the tips hidden before filling them.
 */
package com.torvavel.forecast.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseAppWidget;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.WeatherRepository;
import com.torvavel.weather.WeatherUtils2;
import com.weather.free.forecast.dailyweather.R;

public class WidgetTwoMiddleIcon extends BaseAppWidget {

    /**
     * Final here, unlike in the one-row and three-row parents, so no subclass can change the fill
     * order.
     */
    public final void fillViews(Context context, RemoteViews remoteView) {
        if (AlertIconMapper.isAvailable(WeatherRepository.sources) &&
                WeatherRepository.cityProvider != null
        ) {

            updateTemperature(remoteView);
            updateTemperatureRange(remoteView);
            remoteView.setTextViewText(R.id.city, WeatherRepository.getCityName());

            updateWidgetData(remoteView);

            // The hourly helper takes the context, unlike the other section helpers called here.
            updateHourly(context, remoteView);
            updateWidgets(context, remoteView);
        } else {
            // The passed views are dropped, and tips views are rebuilt from widget_middle_icon.
            onWidgetAction(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The base onUpdate runs before these views are built.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews viewsSelf = BaseAppWidget.createRemoteViews(context, R.layout.widget_middle_icon,
                "com.weather.free.forecast.dailyweather.widget_middle_icon.start");
        // Whenever isVip returns true, the dot is hidden on each update.
        if (WeatherApplication.isVip()) {
            viewsSelf.setViewVisibility(R.id.dot, View.GONE);
        }
        viewsSelf.setViewVisibility(R.id.main_layout, View.VISIBLE);
        viewsSelf.setViewVisibility(R.id.tips, View.GONE);
        fillViews(context, viewsSelf);
    }

    @Override
    public void onWidgetHidden(Context context) {
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_middle_icon,
                "com.weather.free.forecast.dailyweather.widget_middle_icon.start");
        // onWidgetHidden and onWidgetShown change only the dot's visibility and push that partial
        // set of views.
        currentViews.setViewVisibility(R.id.dot, View.GONE);
        updateWidgets(context, currentViews);
    }

    @Override
    public void onWidgetShown(Context context) {
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_middle_icon,
                "com.weather.free.forecast.dailyweather.widget_middle_icon.start");
        currentViews.setViewVisibility(R.id.dot, View.VISIBLE);
        updateWidgets(context, currentViews);
    }

    @Override
    public void onWidgetAction(Context context) {
        RemoteViews currentViews = BaseAppWidget.createRemoteViews(context, R.layout.widget_middle_icon,
                "com.weather.free.forecast.dailyweather.widget_middle_icon.start");
        currentViews.setViewVisibility(R.id.main_layout, View.GONE);
        currentViews.setViewVisibility(R.id.tips, View.VISIBLE);
        updateWidgets(context, currentViews);
    }

    /**
     * Same drawable lookup as WidgetThreeMerge. The icon is set before the description text.
     */
    @Override
    public final void bindWeatherData(RemoteViews currentViews, String description, int icon, double temperature, boolean isDay) {
        currentViews.setImageViewResource(R.id.weather_icon, WeatherUtils2.getRealWeatherDrawable(icon, temperature, isDay,
                description));
        currentViews.setTextViewText(R.id.weather, description);
    }
}
