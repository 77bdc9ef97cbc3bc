/*
 * Holds custom bidding ad settings: a placement list, a behavior-limit map and a cache validity
 * time in minutes, all in final fields. equals, hashCode and toString are built over all three
 * fields in Kotlin data-class style, so two configs with equal contents compare equal, hash alike
 * and print the same.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CustomBiddingAdsConfig<Platform> {
    public final ArrayList adPlacements;
    public final long inventoryCacheValidMinutes;
    public final LinkedHashMap behaviorLimit;

    public CustomBiddingAdsConfig(ArrayList arrayList, LinkedHashMap linkedHashMap, long j) {
        this.adPlacements = arrayList;
        this.behaviorLimit = linkedHashMap;
        this.inventoryCacheValidMinutes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomBiddingAdsConfig)) {
            return false;
        }
        CustomBiddingAdsConfig customBiddingAdsConfig = (CustomBiddingAdsConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the collections' own
        // equals, so lists with the same elements in the same order match.
        if (!Intrinsics.areEqual(this.adPlacements, customBiddingAdsConfig.adPlacements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.behaviorLimit, customBiddingAdsConfig.behaviorLimit)) {
            return false;
        }
        return this.inventoryCacheValidMinutes == customBiddingAdsConfig.inventoryCacheValidMinutes;
    }

    @Override
    public final int hashCode() {
        // Both collections must be non-null here, since hashCode is called on them directly.
        int hashCode = this.adPlacements.hashCode() * 31;
        int hashCode2 = (this.behaviorLimit.hashCode() + hashCode) * 31;
        long minutes = this.inventoryCacheValidMinutes;
        // Folds the 64-bit minutes into 32 bits by XOR of the high and low halves, as
        // Long.hashCode does; for example, 30 has a zero high half and contributes 30.
        return ((int) (minutes ^ (minutes >>> 32))) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomBiddingAdsConfig(adPlacements=");
        sb.append(this.adPlacements);
        sb.append(", behaviorLimit=");
        sb.append(this.behaviorLimit);
        sb.append(", inventoryCacheValidMinutes=");
        sb.append(this.inventoryCacheValidMinutes);
        sb.append(')');
        return sb.toString();
    }
}
