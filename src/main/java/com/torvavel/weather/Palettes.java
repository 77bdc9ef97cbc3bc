/*
 * Holds two separate BiddingBehaviorStore instances, each created once at class initialization;
 * they are distinct objects, not aliases.
 */
package com.torvavel.weather;

public final class Palettes {
    public static final BiddingBehaviorStore DEFAULT_PALETTE;
    public static final BiddingBehaviorStore ALTERNATE_PALETTE;

    static {
        DEFAULT_PALETTE = new BiddingBehaviorStore();
        ALTERNATE_PALETTE = new BiddingBehaviorStore();
    }


}
