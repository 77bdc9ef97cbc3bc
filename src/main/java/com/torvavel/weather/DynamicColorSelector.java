/*
 * Maps a DynamicScheme to one of seven MaterialDynamicColors results, chosen by the index fixed at
 * construction, so one Function class serves several color lookups.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    public final int index;
    public DynamicColorSelector(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object o) {
        DynamicScheme scheme = (DynamicScheme) o;
        // Indices 0 through 5 each pick their own getter; any other value, including negatives,
        // falls through to the last getter.
        switch (index) {
            case 0:  return MaterialDynamicColors.H(scheme);
            case 1:  return MaterialDynamicColors.tFYBj(scheme);
            case 2:  return MaterialDynamicColors.a(scheme);
            case 3:  return MaterialDynamicColors.oEcYe(scheme);
            case 4:  return MaterialDynamicColors.dSnQ(scheme);
            case 5:  return MaterialDynamicColors.dRh(scheme);
            default: return MaterialDynamicColors.Azx(scheme);
        }
    }
}
