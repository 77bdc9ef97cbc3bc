/*
 * Widget provider for the widget_merge layout. Through the base class helpers it fills city,
 * temperature and range, weather data, hourly, details, real temperature and wind. onUpdate shows
 * the main content and hides the tips, then fillViews fills and pushes the views. When no data
 * source or city provider is available, it falls back to onWidgetAction's tips-only view.
 * WidgetThreeSplit extends this class and inherits its bindWeatherData.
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

public class WidgetThreeMerge extends BaseAppWidget {

    /**
     * Every helper writes into the same RemoteViews, and updateWidgets runs last so the pushed
     * views carry every section.
     */
    public void fillViews(Context context, RemoteViews remoteView) {
        if (AlertIconMapper.isAvailable(WeatherRepository.sources) &&
                WeatherRepository.cityProvider != null
        ) {

            remoteView.setTextViewText(R.id.city, WeatherRepository.getCityName());
            updateTemperature(remoteView);
            updateTemperatureRange(remoteView);

            updateWidgetData(remoteView);

            updateHourly(context, remoteView);

            updateDetails(remoteView);

            updateRealTemper(remoteView);

            // Passes the small circle drawable to updateWind. WidgetThreeSplit passes the big one.
            updateWind(context, R.drawable.icon_circle_small, remoteView);

            updateWidgets(context, remoteView);
        } else {
            // The passed views are dropped, and the tips view is built fresh from widget_merge.
            onWidgetAction(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews viewsSelf = createRemoteViews(context, R.layout.widget_merge,
                "com.weather.free.forecast.dailyweather.widget_merge.start");
        // The dot is hidden on every update whenever isVip returns true. Only onWidgetShown makes
        // it visible.
        if (WeatherApplication.isVip()) {
            viewsSelf.setViewVisibility(R.id.dot, View.GONE);
        }
        viewsSelf.setViewVisibility(R.id.main_layout, View.VISIBLE);
        viewsSelf.setViewVisibility(R.id.tips, View.GONE);
        fillViews(context, viewsSelf);
    }

    @Override
    public void onWidgetHidden(Context context) {
        RemoteViews currentViews = createRemoteViews(context, R.layout.widget_merge,
                "com.weather.free.forecast.dailyweather.widget_merge.start");
        currentViews.setViewVisibility(R.id.dot, View.GONE);
        updateWidgets(context, currentViews);
    }

    @Override
    public void onWidgetShown(Context context) {
        RemoteViews currentViews = createRemoteViews(context, R.layout.widget_merge,
                "com.weather.free.forecast.dailyweather.widget_merge.start");
        currentViews.setViewVisibility(R.id.dot, View.VISIBLE);
        updateWidgets(context, currentViews);
    }

    @Override
    public void onWidgetAction(Context context) {
        RemoteViews currentViews = createRemoteViews(context, R.layout.widget_merge,
                "com.weather.free.forecast.dailyweather.widget_merge.start");
        currentViews.setViewVisibility(R.id.main_layout, View.GONE);
        currentViews.setViewVisibility(R.id.tips, View.VISIBLE);
        updateWidgets(context, currentViews);
    }

    @Override
    public final void bindWeatherData(RemoteViews currentViews, String description, int icon, double temperature, boolean isDay) {
        // Uses getRealWeatherDrawable, not the getWeatherIconId call of the one-row widgets. The
        // method is final, so WidgetThreeSplit uses it too.
        currentViews.setImageViewResource(R.id.weather_icon, WeatherUtils2.getRealWeatherDrawable(icon, temperature, isDay,
                description));
        currentViews.setTextViewText(R.id.weather, description);
    }
}
