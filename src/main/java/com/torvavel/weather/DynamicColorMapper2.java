/*
 * Maps a DynamicScheme to one of six MaterialDynamicColors results. The choice is fixed by the
 * index given at construction, so each instance can serve as a reusable Function for a single
 * color role.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    /**
     * Picks the branch in apply and is never changed after construction.
     */
    public final int index;

    public DynamicColorMapper2(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        // Indices 0 to 4 each select their own accessor, and any other value, negative or above 4,
        // falls to the default branch. Every branch casts the argument to DynamicScheme, so an
        // argument of another type throws ClassCastException.
        switch (index) {
            case 0: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.wf(dynamicScheme);
            }
            case 1: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.zIv(dynamicScheme);
            }
            case 2: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.Y(dynamicScheme);
            }
            case 3: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.S(dynamicScheme);
            }
            case 4: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.B9NE(dynamicScheme);
            }
            default: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return MaterialDynamicColors.E(dynamicScheme);
            }
        }
    }
}
