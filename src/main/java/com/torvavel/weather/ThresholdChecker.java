/*
 * Keeps a bidding behavior store and tests a count against a threshold.
 */
package com.torvavel.weather;

public final class ThresholdChecker {
    public final BiddingBehaviorStore source;

    public ThresholdChecker(BiddingBehaviorStore source) {
        this.source = source;
    }

    /**
     * A threshold of zero or less never counts as reached; count 3 with threshold 3 does.
     */
    public static boolean isThresholdReached(int count, int threshold) {
        return threshold > 0 && count >= threshold;
    }
}
