/*
 * Writes a maximum temperature and its unit into two text views of a widget's remote views each
 * time the base encoder reports a value pair.
 */
package com.torvavel.weather;

import android.widget.RemoteViews;

import com.weather.free.forecast.dailyweather.R;

public final class MaxTempEncoder
extends AbstractSerialEncoder {
    public final WeatherWidgetViews views;

    public MaxTempEncoder(WeatherWidgetViews weatherWidgetViews) {
        super(0);
        this.views = weatherWidgetViews;
    }

    @Override
    public void recordPair(String maxTemp, String unit) {
        RemoteViews remoteViews = this.views;
        remoteViews.setTextViewText(R.id.tv_max_temp, maxTemp);
        remoteViews.setTextViewText(R.id.tv_max_temp_unit, unit);
    }
}
