package com.torvavel.weather;

import java.io.Serializable;

/**
 * The current_conditions reply of the weather API. Each reading is a {@link Measure} holding its
 * metric and imperial values.
 */
public class CurrentConditions implements Serializable {
    public String observationTime;
    public long epochTime;
    public int weatherIcon;
    public String weatherText;
    public boolean isDayTime;
    public int relativeHumidity;
    public int cloudCover;
    public String uvIndexText;
    public Measure temperature;
    public Measure realFeelTemperature;
    public Measure pressure;
    public Measure visibility;
    public Measure wind;
    public Measure evaporation;
    public Measure precipitationSummary;

    public String getObservationTime() { return observationTime; }
    public long getEpochTime() { return epochTime; }
    public int getWeatherIcon() { return weatherIcon; }
    public String getWeatherText() { return weatherText; }
    public boolean isDayTime() { return isDayTime; }
    public int getRelativeHumidity() { return relativeHumidity; }
    public int getCloudCover() { return cloudCover; }
    public String getUvIndexText() { return uvIndexText; }
    public Measure getTemperature() { return temperature; }
    public Measure getRealFeelTemperature() { return realFeelTemperature; }
    public Measure getPressure() { return pressure; }
    public Measure getVisibility() { return visibility; }
    public Measure getWind() { return wind; }
    public Measure getEvaporation() { return evaporation; }
    public Measure getPrecipitationSummary() { return precipitationSummary; }

    /** A value with its unit, or a reading split into metric and imperial parts. */
    public static class Measure implements Serializable {
        public double value;
        public String unit;
        public Measure metric;
        public Measure imperial;
        public Measure speed;
        public Measure precipitation;

        public double getValue() { return value; }
        public String getUnit() { return unit; }
        public Measure getMetric() { return metric; }
        /** The reading itself, for readers that go through it to its metric part. */
        public Measure getMeasurement() { return this; }
        public Measure getReading() { return this; }
        public Measure getUnitInfo() { return metric; }
        public Measure getImperial() { return imperial; }
        public Measure getSpeed() { return speed; }
        public Measure getPrecipitation() { return precipitation; }
    }
}
