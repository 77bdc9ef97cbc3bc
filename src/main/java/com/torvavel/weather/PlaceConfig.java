/*
 * Gson model holding two strings read from the JSON keys place and conf, exposed only through
 * getters. A getter returns null when its key was missing from the JSON.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public final class PlaceConfig {
    @SerializedName("place")
    private String place;
    @SerializedName("conf")
    private String conf;

    public final String getPlace() {
        return this.place;
    }

    public final String getConf() {
        return this.conf;
    }
}
