/*
 * Adapts one of three MaterialDynamicColors methods into a Function over DynamicScheme, chosen by
 * the variant code: 0 calls UO8e, 1 calls z, and any other value calls Yj, each given the stored
 * colors and the scheme.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper4
        implements Function<DynamicScheme, Object> {
    public final MaterialDynamicColors colors;
    public final int variant;

    public  DynamicColorMapper4(MaterialDynamicColors colors, int variant) {
        this.variant = variant;
        this.colors = colors;
    }

    @Override
    public Object apply(DynamicScheme dynamicScheme) {
        switch (this.variant) {
            default:
                return MaterialDynamicColors.Yj(this.colors, dynamicScheme);
            case 0:
                return MaterialDynamicColors.UO8e(this.colors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.z(this.colors, dynamicScheme);
        }
    }
}
