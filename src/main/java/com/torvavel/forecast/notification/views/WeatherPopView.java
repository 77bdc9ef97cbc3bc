/*
 * Fills the weather pop layout with the city, the current date and time, and, from PopNotifier
 * record 0, the condition text, icon, wind and minimum and maximum temperatures. WeatherHelper
 * formats each value and hands the result to an AbstractSerialEncoder callback. The anonymous
 * subclasses here either collect that result into a StringBuilder or write it straight into a
 * view.
 */
package com.torvavel.forecast.notification.views;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.AbstractSerialEncoder;
import com.torvavel.weather.AppContext;
import com.torvavel.weather.PopNotifier;
import com.torvavel.weather.ValueRecord;
import com.torvavel.weather.WeatherHelper;
import com.torvavel.weather.WeatherRepository;
import com.weather.free.forecast.dailyweather.R;

public class WeatherPopView extends BasePopViews {

    public WeatherPopView() {
        super(R.layout.layout_notification_weather);
    }

    @Override
    public void updateContent() {
        updateCity();
        updateDate();
        updateWeather();
    }

    public final void updateCity() {
        // When there is no city name, tv_city keeps whatever text it already had.
        if (WeatherRepository.getCityName() == null) return;
        setTextViewText(R.id.tv_city, WeatherRepository.getCityName());
    }

    public final void updateDate() {
        // sb is captured by the anonymous encoder below, so it must be effectively final.
        StringBuilder sb = new StringBuilder();
        sb.append(AppContext.formatDateTime(WeatherApplication.createStartIntent(), System.currentTimeMillis()));
        sb.append(" ");
        // The time appears only if formatTime calls back before it returns, because setText
        // reads sb right after. Example result: "<weekday, date> 9:30 AM ".
        WeatherHelper.formatTime(System.currentTimeMillis(), new AbstractSerialEncoder() {
            @Override
            public void recordEvent(String week) {
                super.recordEvent(week);
                sb.append(week).append(" ");
            }
        });
        setTextViewText(R.id.tv_date, sb);
    }

    public final void updateWeather() {
        ValueRecord current = PopNotifier.getRecord(0);
        // With no record, the condition, icon, wind and temperature views all keep their earlier
        // content.
        if(current == null ){
            return;
        }
        setTextViewText(R.id.tv_weather, current.name);
        // current.count is used as a drawable resource id for the icon.
        setImageViewResource(R.id.img_weather, current.count);

        StringBuilder sb = new StringBuilder();
        // The wind text is the speed and a comma, then current.label. If formatWind reports "12
        // mph", tv_wind shows "12 mph," followed by the label. Without a callback, it shows the
        // label alone.
        WeatherHelper.formatWind(current.valueB, new AbstractSerialEncoder() {
            @Override
            public void recordEvent(String speed) {
                super.recordEvent(speed);
                sb.append(speed).append(",");
            }
        });
        setTextViewText(R.id.tv_wind, sb.append(current.label));
        // valueA fills the minimum temperature views and valueC the maximum. Each writes its
        // number and its unit into separate views.
        WeatherHelper.formatTemperature(current.valueA, new AbstractSerialEncoder() {
            @Override
            public void recordPair(String v, String u) {
                super.recordPair(v, u);
                setTextViewText(R.id.tv_min_temp, v);
                setTextViewText(R.id.tv_min_temp_unit, u);
            }
        });

        WeatherHelper.formatTemperature(current.valueC, new AbstractSerialEncoder() {
            @Override
            public void recordPair(String v, String u) {
                super.recordPair(v, u);
                setTextViewText(R.id.tv_max_temp, v);
                setTextViewText(R.id.tv_max_temp_unit, u);
            }
        });

    }
}
