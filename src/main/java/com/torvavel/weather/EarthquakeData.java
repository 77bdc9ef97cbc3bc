/*
 * Immutable record of one earthquake, holding ids, magnitude, place, time, longitude, latitude and
 * depth. Its annotated fields map to JSON keys through Gson's SerializedName. The constructor also
 * builds a display summary from magnitude and place. equals, hashCode and toString cover the eight
 * constructor values, and summary takes part in none of them.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Locale;

@WithProcessor
public final class EarthquakeData {

    @SerializedName("depth")
    private final float depth;

    @SerializedName("dataId")
    private final String dataId;

    @SerializedName("latitude")
    private final float latitude;

    @SerializedName("longitude")
    private final float longitude;
    /**
     * id and summary carry no SerializedName, unlike the other fields.
     */
    public final long id;

    @SerializedName("mag")
    private final float magnitude;

    @SerializedName("place")
    private final String place;
    public final String summary;

    @SerializedName("time")
    private final long time;

    /**
     * Argument order puts longitude before latitude; swapping them at a call site compiles but
     * stores the coordinates reversed.
     */
    public EarthquakeData(long j, String dataId, float f, String place, long j2, float f2, float f3, float f4) {
        this.id = j;
        this.dataId = dataId;
        this.magnitude = f;
        this.place = place;
        this.time = j2;
        this.longitude = f2;
        this.latitude = f3;
        this.depth = f4;
        // Locale.US keeps the decimal point a dot. For magnitude 5.0f and place "Ridge" the
        // summary is "M 5.0 - Ridge", and a null place prints as "null".
        this.summary = String.format(Locale.US, "M %.1f - %s", Arrays.copyOf(new Object[]{Float.valueOf(f), place}, 2));
    }

    public final float getMagnitude() {
        return this.magnitude;
    }

    public final long getTime() {
        return this.time;
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final float getDepth() {
        return this.depth;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final String getDataId() {
        return this.dataId;
    }

    public final String getPlace() {
        return this.place;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EarthquakeData)) {
            return false;
        }
        EarthquakeData earthquakeData = (EarthquakeData)other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f; summary is
        // left out because it is derived from magnitude and place.
        return this.id == earthquakeData.id
                && Intrinsics.areEqual(this.dataId, earthquakeData.dataId)
                && Float.compare(this.magnitude, earthquakeData.magnitude) == 0
                && Intrinsics.areEqual(this.place, earthquakeData.place)
                && this.time == earthquakeData.time
                && Float.compare(this.longitude, earthquakeData.longitude) == 0
                && Float.compare(this.latitude, earthquakeData.latitude) == 0
                && Float.compare(this.depth, earthquakeData.depth) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the same eight fields equals compares, with multiplier 31; (id ^ id >>> 32)
        // folds the 64-bit long into an int, as the time term does.
        return Float.floatToIntBits(this.depth)
                + ViewInflater.combineHash(
                this.latitude,
                ViewInflater.combineHash(this.longitude, (HashUtil.mixString(this.place, ViewInflater.combineHash(this.magnitude, HashUtil.mixString(this.dataId, ((int)(this.id ^ id >>> 32)) * 31, 31), 31), 31) + ((int)(this.time ^ time >>> 32))) * 31, 31),
                31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EarthquakeData(id=");
        sb.append(this.id);
        sb.append(", dataId=");
        sb.append(this.dataId);
        sb.append(", mag=");
        sb.append(this.magnitude);
        sb.append(", place=");
        sb.append(this.place);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", depth=");
        return ToStringHelper.appendFloatAndChar(sb, this.depth, ')');
    }
}
