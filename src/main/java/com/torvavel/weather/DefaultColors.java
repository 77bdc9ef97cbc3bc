/*
 * Holds a static local-value key whose default value is produced by DefaultColorFactory.
 */
package com.torvavel.weather;

public final class DefaultColors {

    public static final LocalValueKey DefaultColor = LocalValues.staticOf(
            DefaultColorFactory.INSTANCE);

}
