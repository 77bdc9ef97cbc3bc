/*
 * Holds one static int array of twenty consecutive ascending values, so entry n equals the first
 * value plus n.
 */
package com.torvavel.weather;

public final class ThemeAttrs {

    public static final int[] attrs = new int[]{
            2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903,
            2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909,
            2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915,
            2130969916, 2130969917,
    };
}
