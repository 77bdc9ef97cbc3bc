/*
 * Gson-mapped placement settings holding a cache count, an integer type and a placement id, each
 * read through a getter. Missing keys leave these at 0, 0 and null.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public final class PlacementConfig {

    @SerializedName("cacheNum")
    private int cacheNum;

    @SerializedName("type")
    private int type;

    @SerializedName("placementId")
    private String placementId;

    public final int getCacheNum() {
        return this.cacheNum;
    }

    public final int getType() {
        return this.type;
    }

    public final String getPlacementId() {
        return this.placementId;
    }
}
