/*
 * Maps a DynamicScheme to a color value, with kind picking the source. Kind 0 treats the source as
 * a Function and hands it, with the scheme, to DynamicColor.PpPU4; any other kind treats it as
 * MaterialDynamicColors and passes it to MaterialDynamicColors.W.
 */
package com.torvavel.weather;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int kind;
    public final Object source;

    public DynamicColorFunction(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a DynamicScheme throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DynamicColor.PpPU4((Function) this.source, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.W((MaterialDynamicColors) this.source, (DynamicScheme) obj);
        }
    }
}
