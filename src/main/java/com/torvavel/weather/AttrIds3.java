/*
 * Holds a static one-element attribute ID array containing only R.attr.shimmer_demo_child_count.
 */
package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.R;

public final class AttrIds3 {

    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{R.attr.shimmer_demo_child_count};
    }

}
