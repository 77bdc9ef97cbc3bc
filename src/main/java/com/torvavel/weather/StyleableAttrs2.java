/*
 * Holds one constant int array, ATTRS, of twelve attribute identifiers.
 */
package com.torvavel.weather;

public final class StyleableAttrs2 {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969197, 2130969505, 2130969563, 2130969574};
}
