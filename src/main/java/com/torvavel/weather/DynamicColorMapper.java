/*
 * Function whose selector, fixed at construction, picks one Material dynamic-color accessor. apply
 * casts its argument to Double for selector 0 and to DynamicScheme for every other selector, so
 * callers must pass the matching type.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final int selector;

    public DynamicColorMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object it) {
        // Selectors 0 to 7 have their own cases, and any other value, including a negative one,
        // falls through to the default accessor.
        switch (this.selector) {
            case 0:
                // Passing an argument of the wrong type here or below throws ClassCastException.
                return DynamicColor.b((Double) it);
            case 1:
                return MaterialDynamicColors.s6pPT((DynamicScheme) it);
            case 2:
                return MaterialDynamicColors.V6AV5((DynamicScheme) it);
            case 3:
                return MaterialDynamicColors.pYome((DynamicScheme) it);
            case 4:
                return MaterialDynamicColors.EA((DynamicScheme) it);
            case 5:
                return MaterialDynamicColors.BQUM((DynamicScheme) it);
            case 6:
                return MaterialDynamicColors.HDYaa((DynamicScheme) it);
            case 7:
                return MaterialDynamicColors.R7leA((DynamicScheme) it);
            default:
                return MaterialDynamicColors.NqLEU((DynamicScheme) it);
        }
    }
}
