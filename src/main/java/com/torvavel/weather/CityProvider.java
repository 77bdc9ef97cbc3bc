/*
 * Holds one saved place together with its latest weather reading as public fields. Many accessors
 * are aliases over the same few fields: getPlaceCode, getCityKey and getCityId all read key, and
 * setCountry, setRegion and setCountryName all write country. Identity rests on key alone, so two
 * places with the same key but different names or readings are equal and collapse into one entry
 * in a hash set or map.
 */
package com.torvavel.weather;

import java.io.Serializable;
import java.util.Objects;

/**
 * A saved place, kept as JSON in the LOCAL_PLACE_LIST preference. Places are identified by their
 * key only.
 */
public class CityProvider implements Serializable {
    public String key;
    public String name;
    public String cityName;
    public String country;
    public String countryCode;
    /**
     * Coordinates start at -1 rather than 0, so an unset position reads as -1 until setLatitude or
     * setLongitude runs.
     */
    public double latitude = -1;
    public double longitude = -1;
    public boolean mainCity;
    public boolean dayTime;
    public String observationTime;
    public int weatherIcon;
    public String weatherText;
    public double precipitationValue = -1;
    public double temperature = 1000.0;
    public String regionName;
    public String iconUrl;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Reads and writes the same name field as getName and setName, so a localized name replaces
     * the plain one.
     */
    public String getLocalizedName() { return name; }
    public void setLocalizedName(String name) { this.name = name; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    /**
     * Writes cityName too, so whichever of setCityName and setAdministrativeArea runs last wins.
     */
    public void setAdministrativeArea(String area) { this.cityName = area; }
    public String getPlaceCode() { return key; }
    public void setCountry(String country) { this.country = country; }
    public void setRegion(String region) { this.country = region; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCountryCode() { return countryCode; }
    public String getCityKey() { return key; }
    public String getCityId() { return key; }
    public void setCityKey(String key) { this.key = key; }
    public String getCountryName() { return country; }
    public void setCountryName(String country) { this.country = country; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
    /**
     * setPrimary and setMainCity both write mainCity, which isCurrent reads back.
     */
    public void setPrimary(boolean primary) { this.mainCity = primary; }
    public String getIconUrl() { return iconUrl; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public void setMainCity(boolean mainCity) { this.mainCity = mainCity; }
    public boolean isCurrent() { return mainCity; }
    public boolean isDayTime() { return dayTime; }
    public void setObservationTime(String observationTime) { this.observationTime = observationTime; }
    public void setWeatherIcon(int weatherIcon) { this.weatherIcon = weatherIcon; }
    /**
     * getWeatherCode and getConditionCode both return weatherIcon.
     */
    public int getWeatherCode() { return weatherIcon; }
    public int getConditionCode() { return weatherIcon; }
    public void setWeatherText(String weatherText) { this.weatherText = weatherText; }
    public String getDescription() { return weatherText; }
    public String getTimeZone() { return weatherText; }
    public void setPrecipitationValue(double value) { this.precipitationValue = value; }
    public double getSunrise() { return precipitationValue; }
    public boolean getSunset() { return dayTime; }
    public void setTemperature(double temperature) { this.temperature = temperature; }
    public double getTemperature() { return temperature; }
    public double getTemperatureValue() { return temperature; }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals makes two places with null keys equal, and instanceof also accepts
        // subclasses.
        return obj instanceof CityProvider && Objects.equals(((CityProvider) obj).key, key);
    }

    @Override
    public int hashCode() {
        // Hashes only key, matching equals; a null key hashes to 0.
        return Objects.hashCode(key);
    }
}
