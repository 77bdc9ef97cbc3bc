/*
 * Copies loaded location, current conditions, hourly and air-quality data into a target
 * WeatherInfo, where each source changes the target only when it is present. notifyAdapterChanged
 * then asks the widget adapter to redraw its first two items.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import java.util.List;

public final class WeatherDataFiller {
    public String locationKey;
    public boolean isLoaded;
    public CurrentConditions weatherInfo;
    public List<HourlyItem> hourlyList;
    public AirQualityData airQualityData;
    public ForecastSource forecastSource;

    public WidgetAdapter adapter;

    public WeatherInfo target;

    /**
     * Requires target to be non-null; fields whose source is null or empty keep their previous
     * values.
     */
    public void fillConfig() {
        if (!TextUtils.isEmpty(locationKey)) {
            target.description = locationKey;
        }
        if (weatherInfo != null) {
            target.value = weatherInfo.getWeatherText();
            try {
                // A failure anywhere in this chain of getters sets precipitation to 0.0.
                target.precipitation = weatherInfo.getPrecipitationSummary().getPrecipitation().getMetric().getValue();
            } catch (Exception e) {
                target.precipitation = 0.0;
            }
            try {
                target.temperature = weatherInfo.getTemperature().getMetric().getValue();
            } catch (Exception e) {
                // When the temperature chain fails, 1000.0 is stored.
                target.temperature = 1000.0;
            }
            target.timestamp = weatherInfo.getEpochTime();
            target.weatherCode = weatherInfo.getWeatherIcon();
        }
        if (hourlyList != null) {
            target.hourlyItems = hourlyList;
        }
        if (airQualityData != null) {
            double aqi = 1000;
            try {
                // Only the first item is read; an empty list throws inside the try, so 1000 is
                // kept.
                aqi = ((AirQualityData.Item) airQualityData.getItems().get(0)).getIndex().getValue().getValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            double weather = 1000;
            try {
                weather = ((AirQualityData.Item) airQualityData.getItems().get(0)).getIndex().getPollutant().getValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            target.airQualityIndex = aqi;
            target.secondaryAirQuality = weather;
        }
    }

    public void notifyAdapterChanged() {
        if (adapter != null) {
            // Start 0 and count 2 refresh positions 0 and 1 only.
            adapter.notifyItemRangeChanged(0, 2);
        }
    }
}
