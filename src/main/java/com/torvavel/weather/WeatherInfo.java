package com.torvavel.weather;

import java.util.List;

/** Weather shown in the widget previews: city, time, condition text and icon, temperatures, hours and air quality. */
public final class WeatherInfo {
    public String description;
    public long timestamp;
    public String value;
    public int weatherCode;
    public double precipitation;
    public double temperature;
    public double highTemperature;
    public double lowTemperature;
    public List<HourlyItem> hourlyItems;
    public double airQualityIndex;
    public double secondaryAirQuality;
}
