/*
 * A value key made of platform, placement id and ad type, with equals, hashCode and toString all
 * built from these three fields.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class CacheGroup<Platform> {
    public final Platform platform;
    public final String placementId;
    public final String adsType;

    /**
     * placementId and adsType are checked and throw on null. platform may be null, and equals and
     * hashCode treat a null platform as a distinct value.
     */
    public CacheGroup(Platform platform, String placementId, String adsType) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(adsType, "adsType");
        this.platform = platform;
        this.placementId = placementId;
        this.adsType = adsType;
    }

    public boolean equals(Object other) {
        boolean z;
        if (this == other) {
            z = true;
        } else if (!(other instanceof CacheGroup)) {
            z = false;
        } else {
            CacheGroup that = (CacheGroup) other;
            if (!Intrinsics.areEqual(this.platform, that.platform)) {
                z = false;
            } else if (!Intrinsics.areEqual(this.placementId, that.placementId)) {
                z = false;
            } else {
                z = Intrinsics.areEqual(this.adsType, that.adsType);
            }
        }

        return z;
    }

    /**
     * Starts from the platform's hash, or 0 when platform is null. It passes that value times 31,
     * together with placementId, to HashUtil.mixString, then adds adsType's hash to the result.
     */
    public int hashCode() {
        Platform platformValue = this.platform;
        int result = platformValue != null ? platformValue.hashCode() : 0;
        int result1 = HashUtil.mixString(this.placementId, result * 31, 31);
        result = this.adsType.hashCode();
        return result1 + result;
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        result = result.append("CacheGroup(platform=").append(this.platform).append(", placementId=").append(this.placementId).append(", adsType=");

        // The adsType value and the closing ')' are handed to ObjectFactory.appendChar, which
        // produces the returned string.
        return ObjectFactory.appendChar(result, this.adsType, ')');
    }
}
