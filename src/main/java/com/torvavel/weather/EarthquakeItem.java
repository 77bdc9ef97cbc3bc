/*
 * Holds one earthquake record that Gson fills from the JSON keys dataId, depth, mag, place,
 * latitude, longitude and time. It offers read-only getters and value-based equals, hashCode and
 * toString over all seven fields.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@WithProcessor
public final class EarthquakeItem {
    @SerializedName("dataId")
    private String dataId;

    @SerializedName("depth")
    private float depth;

    @SerializedName("mag")
    private float mag;

    /**
     * A string-to-string map that is compared and hashed as a whole.
     */
    @SerializedName("place")
    private Map<String, String> place;

    @SerializedName("latitude")
    private float latitude;

    @SerializedName("longitude")
    private float longitude;

    @SerializedName("time")
    private long time;

    public final float getMag() {
        return mag;
    }

    public final long getTime() {
        return time;
    }

    public final float getLatitude() {
        return latitude;
    }

    public final float getDepth() {
        return depth;
    }

    public final float getLongitude() {
        return longitude;
    }

    public final String getDataId() {
        return dataId;
    }

    public final Map<String, String> getPlace() {
        return place;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all seven fields. Floats go through Float.compare, so NaN equals NaN and 0.0f
        // differs from -0.0f.
        if (this == other) return true;
        if (!(other instanceof EarthquakeItem)) return false;

        EarthquakeItem that = (EarthquakeItem) other;

        // Intrinsics.areEqual lets equals accept a null dataId or place.
        if (!Intrinsics.areEqual(this.dataId, that.dataId)) return false;
        if (Float.compare(this.mag, that.mag) != 0) return false;
        if (!Intrinsics.areEqual(this.place, that.place)) return false;
        if (this.time != that.time) return false;
        if (Float.compare(this.longitude, that.longitude) != 0) return false;
        if (Float.compare(this.latitude, that.latitude) != 0) return false;
        return Float.compare(this.depth, that.depth) == 0;
    }

    @Override
    public int hashCode() {
        // Requires dataId and place to be non-null, because both are dereferenced directly. Fields
        // are mixed in the same order that equals compares them, each step multiplying by 31.
        int result = dataId.hashCode() * 31;
        result = ViewInflater.combineHash(mag, result, 31);
        result = (place.hashCode() + result) * 31;
        // time is folded into an int by XOR-ing its high and low 32 bits, the same way
        // Long.hashCode does.
        result = ViewInflater.combineHash(longitude, (result + (int) (time ^ (time >>> 32))) * 31, 31);
        result = ViewInflater.combineHash(latitude, result, 31);
        return Float.floatToIntBits(depth) + result;
    }

    @Override
    public String toString() {
        // The printed label is FcmEarthquakeItem rather than the class name. Fields appear in the
        // same order as in equals, and depth is written last, followed by ')'.
        StringBuilder sb = new StringBuilder("FcmEarthquakeItem(dataId=");
        sb.append(dataId).append(", mag=");
        sb.append(mag).append(", place=");
        sb.append(place).append(", time=");
        sb.append(time).append(", longitude=");
        sb.append(longitude).append(", latitude=");
        sb.append(latitude).append(", depth=");
        return ToStringHelper.appendFloatAndChar(sb, depth, ')');
    }
}
