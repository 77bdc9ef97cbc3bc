/*
 * Serializable model of one forecast hour, with nested Value types that pair a double with a unit
 * string for measured quantities. Many getters are aliases that read the same field, so callers
 * using different names see one value. setPrecipitation rebuilds temperature from its argument,
 * and setVisibility writes realFeelTemperature. A later call of either replaces what an earlier
 * setter stored in that field.
 */
package com.torvavel.weather;

import java.io.Serializable;

/**
 * One hour of the forecasts_hourly_hour reply. Times are epoch seconds.
 */
public class HourlyItem implements Serializable {
    public long dateTime;
    public int weatherIcon;
    public String iconPhrase;
    public boolean daylight;
    public int relativeHumidity;
    public int cloudCover;
    public int uvIndex;
    public String uvIndexText;
    public Value temperature;
    public Value realFeelTemperature;
    public Wind wind;
    public Precipitation precipitation;
    public Pressure pressure;
    public Visibility visibility;
    public Evaporation evaporation;

    /**
     * All four time getters return the same dateTime field.
     */
    public long getDateTime() { return dateTime; }
    public long getTime() { return dateTime; }
    public long getTimestamp() { return dateTime; }
    public long getEpochTime() { return dateTime; }
    public void setDateTime(long dateTime) { this.dateTime = dateTime; }
    /**
     * The weather code is the stored icon number; there is no separate code field.
     */
    public int getWeatherCode() { return weatherIcon; }
    public void setWeatherIcon(int weatherIcon) { this.weatherIcon = weatherIcon; }
    /**
     * All four text getters return iconPhrase, so getIconName yields the phrase itself.
     */
    public String getWeatherText() { return iconPhrase; }
    public String getDescription() { return iconPhrase; }
    public String getIconName() { return iconPhrase; }
    public String getLabel() { return iconPhrase; }
    public void setIconPhrase(String iconPhrase) { this.iconPhrase = iconPhrase; }
    public boolean isDay() { return daylight; }
    public boolean isDaytime() { return daylight; }
    public void setDaylight(boolean daylight) { this.daylight = daylight; }
    public int getHumidity() { return relativeHumidity; }
    public void setRelativeHumidity(int relativeHumidity) { this.relativeHumidity = relativeHumidity; }
    public void setCloudCover(int cloudCover) { this.cloudCover = cloudCover; }
    public int getUvIndex() { return uvIndex; }
    /**
     * getUv returns the text form, while getUvIndex returns the number.
     */
    public String getUv() { return uvIndexText; }
    public Value getTemperature() { return temperature; }
    public Value getMeasurement() { return temperature; }
    public Value getRealTemperature() { return realFeelTemperature; }
    public Value getRealFeel() { return realFeelTemperature; }
    public Wind getWind() { return wind; }
    public void setWind(Wind wind) { this.wind = wind; }
    public Precipitation getPrecipitation() { return precipitation; }
    /**
     * The "now" record HourlyForecastUpdater builds from the current conditions hands its
     * temperature over this way (the chance holds the value, the intensity the unit), and its
     * real-feel temperature as a visibility.
     */
    public void setPrecipitation(Precipitation precipitation) {
        // A new Value is made on each call, so an older temperature object held elsewhere is not
        // changed. The argument, its chance and its intensity must all be non-null, or this throws
        // NullPointerException. Example: chance.value 21.0 and intensity.unit "C" give temperature
        // 21.0 "C". The precipitation field keeps its previous value.
        temperature = new Value();
        temperature.value = precipitation.chance.value;
        temperature.unit = precipitation.intensity.unit;
    }
    public void setPressure(Pressure pressure) { this.pressure = pressure; }
    public Visibility getVisibility() { return visibility; }
    /**
     * The argument is stored as realFeelTemperature, which a Visibility can fill because it
     * extends Value. getVisibility keeps returning the visibility field.
     */
    public void setVisibility(Visibility visibility) { this.realFeelTemperature = visibility; }
    public void setEvaporation(Evaporation evaporation) { this.evaporation = evaporation; }

    /**
     * Base of every measured quantity. Pressure, Visibility, Evaporation, Precipitation, Intensity
     * and Chance add no members except Precipitation's intensity and chance.
     */
    public static class Value implements Serializable {
        public double value;
        public String unit;

        public double getValue() { return value; }
        public void setValue(double value) { this.value = value; }
        public void setUnit(String unit) { this.unit = unit; }
    }

    public static class Pressure extends Value {
    }

    public static class Visibility extends Value {
    }

    public static class Evaporation extends Value {
    }

    public static class Wind implements Serializable {
        public Value speed;
        public Value direction;

        public Value getSpeed() { return speed; }
        /**
         * Builds a new speed Value that holds only the number. Its unit stays null, and direction
         * is not touched.
         */
        public void setSpeed(double value) { speed = new Value(); speed.value = value; }
        public Value getDirection() { return direction; }
    }

    /** Precipitation: its value is the amount in inches, chance the chance in %. */
    public static class Precipitation extends Value {
        /**
         * intensity and chance are separate Value objects, each with its own number and unit,
         * beside the number held in the inherited value.
         */
        public Intensity intensity;
        public Chance chance;

        public void setIntensity(Intensity intensity) { this.intensity = intensity; }
        public void setChance(Chance chance) { this.chance = chance; }

        public static class Intensity extends Value {
        }

        public static class Chance extends Value {
        }
    }
}
