package com.torvavel.forecast.notification.views;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.weather.CurrentWeather;
import com.torvavel.weather.DateFormatter;
import com.torvavel.weather.TextCallback;
import com.torvavel.weather.WeatherFormatter;
import com.torvavel.weather.WeatherHelper;
import com.weather.free.forecast.dailyweather.R;

public class WeatherPopView extends BasePopViews {

    public WeatherPopView() {
        super(R.layout.layout_notification_weather);
    }

    @Override
    public void updateContent() {
        // Each step writes only its own views. A step that returns early leaves its views at the
        // layout defaults.
        updateCity();
        updateDate();
        updateWeather();
    }

    public final void updateCity() {
        if (WeatherHelper.getCityName() == null) return;
        setTextViewText(R.id.tv_city, WeatherHelper.getCityName());
    }

    public final void updateDate() {
        StringBuilder sb = new StringBuilder();
        sb.append(DateFormatter.formatDate(WeatherApplication.createStartIntent()));
        sb.append(" ");
        // The weekday appears only if formatWeekday calls back before it returns, because setText
        // reads sb right after. Example result: "<date> Mon ".
        WeatherFormatter.formatWeekday(System.currentTimeMillis(), new TextCallback() {
            @Override
            public void onText(String week) {
                super.onText(week);
                sb.append(week).append(" ");
            }
        });
        setTextViewText(R.id.tv_date, sb);
    }

    public final void updateWeather() {
        CurrentWeather current = WeatherHelper.getWeather(0);
        if(current == null ){
            return;
        }
        setTextViewText(R.id.tv_weather, current.getWeatherText());
        setImageViewResource(R.id.img_weather, current.getIconRes());

        StringBuilder sb = new StringBuilder();
        // The wind text is "speed," followed by the direction. With "12 km/h" and "NE" it reads
        // "12 km/h,NE".
        WeatherFormatter.formatWindSpeed(current.getWindSpeed(), new TextCallback() {
            @Override
            public void onText(String speed) {
                super.onText(speed);
                sb.append(speed).append(",");
            }
        });
        setTextViewText(R.id.tv_wind, sb.append(current.getWindDirection()));
        // The value and unit go to separate views, so the layout can style the unit on its own.
        WeatherFormatter.formatTemperature(current.getMinTemperature(), new TextCallback() {
            @Override
            public void onValueWithUnit(String v, String u) {
                super.onValueWithUnit(v, u);
                setTextViewText(R.id.tv_min_temp, v);
                setTextViewText(R.id.tv_min_temp_unit, u);
            }
        });

        WeatherFormatter.formatTemperature(current.getMaxTemperature(), new TextCallback() {
            @Override
            public void onValueWithUnit(String v, String u) {
                super.onValueWithUnit(v, u);
                setTextViewText(R.id.tv_max_temp, v);
                setTextViewText(R.id.tv_max_temp_unit, u);
            }
        });

    }
}
