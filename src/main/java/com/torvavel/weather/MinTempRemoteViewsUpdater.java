/*
 * Writes a string pair into widget views, putting the first string in the minimum temperature text
 * and the second in its unit label.
 */
package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.R;

public final class MinTempRemoteViewsUpdater extends AbstractSerialEncoder {
    public final WeatherWidgetViews remoteViews;

    public MinTempRemoteViewsUpdater(WeatherWidgetViews weatherWidgetViews) {
        super(0);
        this.remoteViews = weatherWidgetViews;
    }

    @Override
    public final void recordPair(String str, String str2) {
        this.remoteViews.setTextViewText(R.id.tv_min_temp, str);
        this.remoteViews.setTextViewText(R.id.tv_min_temp_unit, str2);
    }
}
