/*
 * Adapts one of three color lookups to java.util.function.Function. The mode fixed at construction
 * picks the call, the target supplies the receiver, and the argument to apply is the DynamicScheme
 * it works on.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction2 implements Function {
    public final int mode;
    public final Object target;

    public ColorSchemeFunction2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Modes 0 and 1 need a MaterialDynamicColors target and any other mode a DynamicColor; a
        // mismatched target fails with ClassCastException when apply runs, not at construction.
        switch (this.mode) {
            case 0:
                return MaterialDynamicColors.CP7((MaterialDynamicColors) this.target, (DynamicScheme) obj);
            case 1:
                return ((MaterialDynamicColors) this.target).highestSurface((DynamicScheme) obj);
            default:
                return DynamicColor.HDYaa((DynamicColor) this.target, (DynamicScheme) obj);
        }
    }
}
