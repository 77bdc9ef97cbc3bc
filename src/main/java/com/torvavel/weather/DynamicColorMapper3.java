/*
 * Adapts three color lookups to one Function, chosen by type: types 0 and 1 pass the held
 * MaterialDynamicColors and the incoming DynamicScheme to two static methods, while any other type
 * swaps roles, treating the input as a DynamicColor and the held object as the scheme.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper3 implements Function {
    public final int type;
    public final Object target;

    public DynamicColorMapper3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.LJ((MaterialDynamicColors) this.target, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.AtSK((MaterialDynamicColors) this.target, (DynamicScheme) obj);
            default:
                return DynamicColor.qar((DynamicColor) obj, (DynamicScheme) this.target);
        }
    }
}
