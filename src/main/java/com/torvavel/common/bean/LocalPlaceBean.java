/*
 * Serializable record, mapped by fastjson, of a saved place: its names, country id, location key,
 * coordinates and latest weather readings. Identity rests only on locationKey, because equals and
 * hashCode both use just that field. Two places with the same key but different weather therefore
 * count as equal and become one entry in a HashSet or one key in a HashMap. Numeric fields start
 * at marker defaults that show they are unset, and setters or JSON values replace them.
 */
package com.torvavel.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Objects;

public class LocalPlaceBean implements Serializable {


    public void setDayTime(boolean dayTime) {
        this.dayTime = dayTime;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }


    public int getIconCode() {
        return iconCode;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPrecipitation(double precipitation) {
        this.precipitation = precipitation;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getLatitude() {
        return latitude;
    }

    @JSONField(name = "countryName")
    public String countryName;

    @JSONField(name = "cityName")
    public String cityName;

    @JSONField(name = "areaName")
    public String areaName;

    @JSONField(name = "countryId")
    public String countryId;

    @JSONField(name = "locationKey")
    public String locationKey;

    /**
     * 1000.0 is the default for an unset temperature; when the JSON has no "temperature" key, the
     * value from this initializer stays.
     */
    @JSONField(name = "temperature")
    public double temperature = 1000.0;

    /**
     * Both coordinates default to -1 until JSON or setLatitude and setLongitude set them.
     */
    @JSONField(name = "latitude")
    public double latitude = -1;

    @JSONField(name = "longitude")
    public double longitude = -1;

    @JSONField(name = "precipitation")
    public double precipitation = -1;

    /**
     * Defaults to 0 when unset, unlike the -1 and 1000.0 defaults of the other numeric fields.
     */
    @JSONField(name = "icon")
    public int iconCode;

    @JSONField(name = "main")
    public boolean main;

    @JSONField(name = "dayTime")
    public boolean dayTime;

    @JSONField(name = "weather")
    public String weather = "NaN";

    // Places are identified by their location key only
    @Override
    public boolean equals(Object obj) {
        // instanceof returns false for null and also accepts subclasses; Objects.equals makes two
        // null keys equal, so every place without a key equals every other such place.
        return obj instanceof LocalPlaceBean && Objects.equals(((LocalPlaceBean) obj).locationKey, locationKey);
    }

    public String getWeather() {
        return weather;
    }

    public String getCityName() {
        return cityName;
    }

    public double getPrecipitation() {
        return precipitation;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean getMain() {
        return main;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so places that are equal always share a hash;
        // a null key hashes to a fixed value.
        return Objects.hash(locationKey);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public boolean getDayTime() {
        return dayTime;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

}
