/*
 * An immutable place record holding latitude, name, region and country. postalCode is always null,
 * and the constructor's int argument is not stored.
 */
package com.torvavel.weather;

public final class WeatherLocation {
    public final double latitude;
    public final String name;
    public final String region;
    public final String country;
    public final String postalCode;

    public WeatherLocation(double latitude, String name, String region, String country, int i) {
        postalCode = null;
        this.latitude = latitude;
        this.name = name;
        this.region = region;
        this.country = country;
    }
}
