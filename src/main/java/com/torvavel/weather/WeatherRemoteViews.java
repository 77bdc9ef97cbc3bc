/*
 * Notification view content. refreshContent sets the city name and a date line made from the
 * formatted current date and time. When a weather record exists, it also sets the record's
 * condition text, icon, wind text, and low and high temperatures. The WeatherHelper formatters
 * deliver their text through AbstractSerialEncoder callbacks, which either append to a
 * StringBuilder or set a view directly.
 */
package com.torvavel.weather;

import android.os.Build;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

public final class WeatherRemoteViews extends NotificationRemoteViews {
    @Override
    public final void refreshContent() {
        // When the city name is null, tv_city keeps its previous text.
        if (WeatherRepository.getCityName() != null) {
            setTextViewText(R.id.tv_city, WeatherRepository.getCityName());
        }
        final StringBuilder sb = new StringBuilder();
        // The date and the time each read the clock separately, so the two parts come from two
        // readings.
        sb.append(AppContext.formatDateTime(WeatherApplication.instance, System.currentTimeMillis()));
        sb.append(" ");
        WeatherHelper.formatTime(System.currentTimeMillis(), new AbstractSerialEncoder(0) {
            @Override
            public final void recordEvent(String obj) {
                sb.append(obj);
            }
        });
        // The builder is handed over right after formatTime returns, so only text delivered before
        // that return appears.
        setTextViewText(R.id.tv_date, sb);
        // Uses record 1 on API level 31 and above, and record 0 below it.
        ValueRecord record = PopNotifier.getRecord(Build.VERSION.SDK_INT >= 31 ? 1 : 0);
        if (record != null) {
            setTextViewText(R.id.tv_weather, record.name);
            // record.count is used as the drawable resource id for the weather icon.
            setImageViewResource(R.id.img_weather, record.count);
            final StringBuilder sb2 = new StringBuilder();
            WeatherHelper.formatWind(record.valueB, new AbstractSerialEncoder(0) {
                @Override
                public final void recordEvent(String obj) {
                    sb2.append(obj);
                }
            });
            // The formatted wind text is followed directly by record.label, with no separator.
            setTextViewText(R.id.tv_wind, sb2.append(record.label));
            // valueA fills the low-temperature view and valueC the high one.
            WeatherHelper.formatTemperature(record.valueA, new AbstractSerialEncoder(0) {
                @Override
                public final void recordEvent(String obj) {
                    WeatherRemoteViews.this.setTextViewText(R.id.tv_low, obj);
                }
            });
            WeatherHelper.formatTemperature(record.valueC, new AbstractSerialEncoder(0) {
                @Override
                public final void recordEvent(String obj) {
                    WeatherRemoteViews.this.setTextViewText(R.id.tv_high, obj);
                }
            });
        }
    }

    public WeatherRemoteViews(String str, int i, int i2, boolean z, boolean z2) {
        super(str, i, i2, z, z2);
    }
}
