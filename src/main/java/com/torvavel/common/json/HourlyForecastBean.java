/*
 * Maps one hourly forecast entry: epoch time, icon, phrase, daylight flag, temperature, real-feel
 * temperature, wind, humidity, visibility, UV index as both number and text, and total liquid.
 * Unlike the current and daily beans, each measured value sits directly under Value with no
 * Imperial level. Every top-level field except uvIndex has a setter as well as a getter, so an
 * entry can be built or changed in code after parsing. Every class implements Serializable, so an
 * entry can go through Java object serialization with its nested objects.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HourlyForecastBean implements Serializable {

    /**
     * Stored as a raw long with no conversion to a date; 0 when the key is absent.
     */
    @JSONField(name="EpochDateTime")
    public long epochDateTime;
    @JSONField(name="WeatherIcon")
    public int weatherIcon;
    @JSONField(name="IconPhrase")
    public String iconPhrase;
    /**
     * Written by setDaylight and read by isDaylight(); false when the IsDaylight key is missing.
     */
    @JSONField(name="IsDaylight")
    public boolean isDaylight;
    @JSONField(name="Temperature")
    public TemperatureDTO temperature;
    @JSONField(name="RealFeelTemperature")
    public RealFeelTemperatureDTO realFeelTemperature;

    @JSONField(name="Wind")
    public WindDTO wind;
    @JSONField(name="RelativeHumidity")
    public int relativeHumidity;
    @JSONField(name="Visibility")
    public VisibilityDTO visibility;
    /**
     * Has no setter, so code outside parsing changes it only by writing the public field; 0 when
     * absent.
     */
    @JSONField(name="UVIndex")
    public int uvIndex;
    @JSONField(name="UVIndexText")
    public String uvIndexText;
    /**
     * A single combined amount; RainDTO, SnowDTO and IceDTO below declare no fields, so per-type
     * amounts are not kept.
     */
    @JSONField(name="TotalLiquid")
    public TotalLiquidDTO totalLiquid;

    public void setDaylight(boolean daylight) {
        isDaylight = daylight;
    }

    public void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void setRealFeelTemperature(RealFeelTemperatureDTO realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public TemperatureDTO getTemperature() {
        return temperature;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public RealFeelTemperatureDTO getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }


    public void setTotalLiquid(TotalLiquidDTO totalLiquid) {
        this.totalLiquid = totalLiquid;
    }

    public void setVisibility(VisibilityDTO visibility) {
        this.visibility = visibility;
    }

    public void setWind(WindDTO wind) {
        this.wind = wind;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public void setTemperature(TemperatureDTO temperature) {
        this.temperature = temperature;
    }

    public WindDTO getWind() {
        return wind;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public String getUvIndexText() {
        return uvIndexText;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public TotalLiquidDTO getTotalLiquid() {
        return totalLiquid;
    }

    public boolean isDaylight() {
        return isDaylight;
    }

    public void setEpochDateTime(long epochDateTime) {
        this.epochDateTime = epochDateTime;
    }

    public void setIconPhrase(String iconPhrase) {
        this.iconPhrase = iconPhrase;
    }

    public VisibilityDTO getVisibility() {
        return visibility;
    }

    public void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    /**
     * Holds Value directly; for example new TemperatureDTO() followed by setValue(72.0) makes
     * getValue() return 72.0.
     */
    public static class TemperatureDTO implements Serializable {
        @JSONField(name="Value")
        public double value;

        public void setValue(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }

    /**
     * Same shape as TemperatureDTO but a separate type, so the two cannot be assigned to each
     * other's fields.
     */
    public static class RealFeelTemperatureDTO implements Serializable {

        @JSONField(name="Value")
        public double value;

        public void setValue(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }

    /**
     * WetBulbTemperatureDTO and DewPointDTO declare no fields, and the entry has no field of
     * either type.
     */
    public static class WetBulbTemperatureDTO implements Serializable {
    }

    public static class DewPointDTO implements Serializable {
    }

    /**
     * Speed and direction are separate objects, so either can be null on its own when its key is
     * missing.
     */
    public static class WindDTO implements Serializable {

        @JSONField(name="Speed")
        public SpeedDTO speed;
        @JSONField(name="Direction")
        public DirectionDTO direction;

        public void setDirection(DirectionDTO direction) {
            this.direction = direction;
        }

        public SpeedDTO getSpeed() {
            return speed;
        }

        public void setSpeed(SpeedDTO speed) {
            this.speed = speed;
        }

        public DirectionDTO getDirection() {
            return direction;
        }

        public static class SpeedDTO implements Serializable {

            @JSONField(name="Value")
            public double value;

            public void setValue(double value) {
                this.value = value;
            }

            public double getValue() {
                return value;
            }
        }

        /**
         * Binds both a numeric Degrees and a Localized text, but only the text has a setter.
         */
        public static class DirectionDTO implements Serializable {

            @JSONField(name="Degrees")
            public double degrees;

            public void setLocalized(String localized) {
                this.localized = localized;
            }

            @JSONField(name="Localized")
            public String localized;

            public String getLocalized() {
                return localized;
            }

            public double getDegrees() {
                return degrees;
            }
        }
    }

    /**
     * Declares only an empty SpeedDTO, and the entry has no gust field, so gust speed is not
     * stored.
     */
    public static class WindGustDTO implements Serializable {

        public static class SpeedDTO implements Serializable {


        }
    }

    /**
     * One double under Value, read as getVisibility().getValue(); getVisibility() returns null
     * when the Visibility key is missing.
     */
    public static class VisibilityDTO implements Serializable {

        @JSONField(name="Value")
        public double value;

        public void setValue(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }

    public static class CeilingDTO implements Serializable {
    }

    /**
     * Built by hand the same way as TemperatureDTO: create it, call setValue, then pass it to
     * setTotalLiquid.
     */
    public static class TotalLiquidDTO implements Serializable {

        @JSONField(name="Value")
        public double value;

        public void setValue(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }

    public static class RainDTO implements Serializable {


    }

    public static class SnowDTO implements Serializable {
    }

    public static class IceDTO implements Serializable {
    }
}
