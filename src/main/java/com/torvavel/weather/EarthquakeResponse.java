package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The earthquake feed's reply as ResponseCallback (kind 0) reads it: the quakes, each with its
 * place in several languages.
 */
public final class EarthquakeResponse {
    @SerializedName("earthquakes")
    private List<EarthquakeItem> earthquakes;

    public final List<EarthquakeItem> getEarthquakes() {
        return earthquakes;
    }
}
