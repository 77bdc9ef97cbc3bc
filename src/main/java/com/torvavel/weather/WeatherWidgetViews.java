/*
 * Fills a remote view with the current city, date and time, and the first weather record: the
 * condition text and icon, the wind, and two temperature values written through helper updaters.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

public final class WeatherWidgetViews extends NotificationRemoteViews {
    @Override
    public final void refreshContent() {
        // When no city name is known, the city text keeps its previous value.
        if (WeatherRepository.getCityName() != null) {
            setTextViewText(R.id.tv_city, WeatherRepository.getCityName());
        }
        StringBuilder sb = new StringBuilder();
        sb.append(AppContext.formatDateTime(WeatherApplication.instance, System.currentTimeMillis()));
        sb.append(" ");
        // The time is appended through SpacedStringAppender onto the same builder that already
        // holds the date and a space.
        WeatherHelper.formatTime(System.currentTimeMillis(), new SpacedStringAppender(sb));
        setTextViewText(R.id.tv_date, sb);
        // Only record 0 is used. When it is absent, the weather, wind and temperature views keep
        // their previous contents.
        ValueRecord record = PopNotifier.getRecord(0);
        if (record != null) {
            setTextViewText(R.id.tv_weather, record.name);
            // record.count serves as the drawable resource id for the weather icon.
            setImageViewResource(R.id.img_weather, record.count);
            StringBuilder sb2 = new StringBuilder();
            WeatherHelper.formatWind(record.valueB, new WindCallback(sb2, 0));
            // The wind text is whatever WindCallback appended to sb2, followed by record.label.
            setTextViewText(R.id.tv_wind, sb2.append(record.label));
            WeatherHelper.formatTemperature(record.valueA, new MinTempRemoteViewsUpdater(this));
            WeatherHelper.formatTemperature(record.valueC, new MaxTempEncoder(this));
        }
    }

    public WeatherWidgetViews(String str, int i, int i2, boolean z, boolean z2) {
        super(str, i, i2, z, z2);
    }
}
