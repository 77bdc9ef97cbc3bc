/*
 * Split-style widget provider on the widget_split layout that shares WidgetThreeMerge's helpers
 * and its bindWeatherData. fillViews writes the same sections as the parent in a different order
 * and passes a different wind drawable. onUpdate shows the main content and hides the tips before
 * filling. The remaining hooks rebuild widget_split views to toggle the dot or show the tips.
 */
package com.torvavel.forecast.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.WeatherRepository;
import com.weather.free.forecast.dailyweather.R;

public class WidgetThreeSplit extends WidgetThreeMerge {

    @Override
    public final void fillViews(Context context, RemoteViews remoteView) {
        if (AlertIconMapper.isAvailable(WeatherRepository.sources) &&
                WeatherRepository.cityProvider != null
        ) {

            remoteView.setTextViewText(R.id.city, WeatherRepository.getCityName());
            updateTemperature(remoteView);
            updateTemperatureRange(remoteView);

            // Here updateRealTemper runs before updateWidgetData. WidgetThreeMerge runs it
            // after updateDetails.
            updateRealTemper(remoteView);

            updateWidgetData(remoteView);

            updateHourly(context, remoteView);

            updateDetails(remoteView);

            // icon_circle_big here, against icon_circle_small in the parent, is the only
            // difference in arguments among the helper calls.
            updateWind(context, R.drawable.icon_circle_big, remoteView);

            // Runs last, so every section written above is in the pushed views.
            updateWidgets(context, remoteView);
        } else {
            // Resolves to this class's final onWidgetAction, so the tips come from widget_split.
            onWidgetAction(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There is no super.onUpdate call here, whereas WidgetThreeMerge.onUpdate makes one before
        // building its views.
        RemoteViews viewsSelf = createRemoteViews(context, R.layout.widget_split,
                "com.weather.free.forecast.dailyweather.widget_split.start");
        if (WeatherApplication.isVip()) {
            viewsSelf.setViewVisibility(R.id.dot, View.GONE);
        }
        viewsSelf.setViewVisibility(R.id.main_layout, View.VISIBLE);
        viewsSelf.setViewVisibility(R.id.tips, View.GONE);
        fillViews(context, viewsSelf);
    }

    @Override
    public final void onWidgetHidden(Context context) {
        // All four builders repeat the layout and action string, so keep them in step.
        RemoteViews currentViews = createRemoteViews(context, R.layout.widget_split,
                "com.weather.free.forecast.dailyweather.widget_split.start");
        currentViews.setViewVisibility(R.id.dot, View.GONE);
        updateWidgets(context, currentViews);
    }

    @Override
    public final void onWidgetShown(Context context) {
        RemoteViews currentViews = createRemoteViews(context, R.layout.widget_split,
                "com.weather.free.forecast.dailyweather.widget_split.start");
        currentViews.setViewVisibility(R.id.dot, View.VISIBLE);
        updateWidgets(context, currentViews);
    }

    @Override
    public final void onWidgetAction(Context context) {
        RemoteViews currentViews = createRemoteViews(context, R.layout.widget_split,
                "com.weather.free.forecast.dailyweather.widget_split.start");
        currentViews.setViewVisibility(R.id.main_layout, View.GONE);
        currentViews.setViewVisibility(R.id.tips, View.VISIBLE);
        updateWidgets(context, currentViews);
    }
}
