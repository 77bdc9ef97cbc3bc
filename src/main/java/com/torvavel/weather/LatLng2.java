/*
 * An immutable latitude and longitude pair, stored exactly as given with no range checks.
 */
package com.torvavel.weather;

public final class LatLng2 {
    public final double latitude;
    public final double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
