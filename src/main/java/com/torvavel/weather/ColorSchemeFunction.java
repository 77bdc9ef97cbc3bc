/*
 * Maps a DynamicScheme to one MaterialDynamicColors result. The index fixed at construction
 * chooses which one, so one class serves as several functions.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    /**
     * Values 0 to 5 pick a specific color getter. Any other value, negatives included, uses the
     * default branch.
     */
    public final int index;

    public ColorSchemeFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        // The argument must be a DynamicScheme, or the cast throws ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.KQi9(dynamicScheme);
            case 1:
                return MaterialDynamicColors.x6dR(dynamicScheme);
            case 2:
                return MaterialDynamicColors.gH(dynamicScheme);
            case 3:
                return MaterialDynamicColors.KeS(dynamicScheme);
            case 4:
                return MaterialDynamicColors.z9CU(dynamicScheme);
            case 5:
                return MaterialDynamicColors.Rd(dynamicScheme);
            default:
                return MaterialDynamicColors.Vszv(dynamicScheme);
        }
    }
}
