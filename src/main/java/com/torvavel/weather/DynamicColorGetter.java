/*
 * Function from a DynamicScheme to one of nine MaterialDynamicColors results, chosen by the index
 * fixed at construction.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorGetter implements Function {
    public final int schemeIndex;

    public DynamicColorGetter(int schemeIndex) {
        this.schemeIndex = schemeIndex;
    }

    @Override
    public final Object apply(final Object o) {
        int index = this.schemeIndex;
        DynamicScheme dynamicScheme = (DynamicScheme)o;
        // Indexes 0 to 7 each select their own accessor, and every other value, including
        // negatives, falls through to iMNQc. The argument must be a DynamicScheme, or the cast
        // above throws.
        switch (index) {
            case 0: return MaterialDynamicColors.NHH35(dynamicScheme);
            case 1: return MaterialDynamicColors.Ro(dynamicScheme);
            case 2: return MaterialDynamicColors.tn5(dynamicScheme);
            case 3: return MaterialDynamicColors.D9EYt(dynamicScheme);
            case 4: return MaterialDynamicColors.SPW(dynamicScheme);
            case 5: return MaterialDynamicColors.tvJKl(dynamicScheme);
            case 6: return MaterialDynamicColors.F3g(dynamicScheme);
            case 7: return MaterialDynamicColors.VB(dynamicScheme);
        }
        return MaterialDynamicColors.iMNQc(dynamicScheme);
    }
}
