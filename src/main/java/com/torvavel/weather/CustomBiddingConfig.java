/*
 * Value holder for two lists, with equality, hashing and a text form built from both of them.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CustomBiddingConfig {
    public final ArrayList customBiddingIds;
    public final ArrayList estimateIds;

    public CustomBiddingConfig(ArrayList customBiddingIds, ArrayList estimateIds) {
        this.customBiddingIds = customBiddingIds;
        this.estimateIds = estimateIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CustomBiddingConfig)) {
                return false;
            } else {
                CustomBiddingConfig config = (CustomBiddingConfig) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so
                // lists with the same elements in the same order match.
                if (!Intrinsics.areEqual(this.customBiddingIds, config.customBiddingIds)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.estimateIds, config.estimateIds);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on each list directly, so both lists must be
        // non-null; for list hashes 1 and 2 the result is 1*31+2 = 33.
        int result = this.customBiddingIds.hashCode();
        result = result * 31 + this.estimateIds.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names, but the values shown are the two lists
        // in field order.
        StringBuilder builder = (new StringBuilder())
                .append("RemoteAdsControlConfig(enableCustomBidding=")
                .append(this.customBiddingIds).append(", enableEstimate=")
                .append(this.estimateIds).append(')');
        return builder.toString();
    }
}
