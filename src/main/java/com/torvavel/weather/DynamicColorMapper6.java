/*
 * A Function that maps a DynamicScheme to a color entry of the given MaterialDynamicColors. The
 * caseIndex given at construction picks which of two MaterialDynamicColors lookups each apply call
 * makes.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper6 implements Function {
    public final MaterialDynamicColors colors;
    public final int caseIndex;

    public DynamicColorMapper6(MaterialDynamicColors materialDynamicColors, int i) {
        this.caseIndex = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        // Case 0 uses sZg; every other caseIndex falls through to KZg.
        switch (this.caseIndex) {
            case 0:
                return MaterialDynamicColors.sZg(this.colors, (DynamicScheme) dynamicScheme);
            default:
                return MaterialDynamicColors.KZg(this.colors, (DynamicScheme) dynamicScheme);
        }
    }
}
