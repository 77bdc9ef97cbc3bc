/*
 * Holds two fixed integer tables of attribute ids; there is no logic, and the values keep their
 * listed order.
 */
package com.torvavel.weather;

public final class AttrIds {

    /**
     * Thirty-seven entries in all, in the order written here.
     */
    public static final int styleableAttrs[] = new int[]{
            16842986, 16842987, 2130969932, 2130969934, 2130969935, 2130969936, 2130969943,
            2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969951, 2130969952, 2130969953,
            2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969962, 2130969963,
            2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972,
            2130969973, 2130969974, 2130969975
    };

    /**
     * A second, two-entry table kept apart from styleableAttrs.
     */
    public static final int extraAttrs[] = new int[]{
            2130969893, 2130969894
    };
}
