/*
 * Maps a DynamicScheme to one of six MaterialDynamicColors entries, chosen by the index fixed at
 * construction, so one instance returns the same kind of color for whatever scheme is passed to
 * apply.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper5 implements Function {
    public final int index;

    public DynamicColorMapper5(int position) {
        this.index = position;
    }

    @Override
    public Object apply(Object obj) {
        int slot = this.index;
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (slot) {
            case 0:
                return MaterialDynamicColors.fwMsL(scheme);
            case 1:
                return MaterialDynamicColors.MB8R(scheme);
            case 2:
                return MaterialDynamicColors.Os(scheme);
            case 3:
                return MaterialDynamicColors.okpL(scheme);
            case 4:
                return MaterialDynamicColors.YkRu(scheme);
            // Any index outside 0 to 4, negatives included, falls through to this last entry.
            default:
                return MaterialDynamicColors.pwV89(scheme);
        }
    }
}
