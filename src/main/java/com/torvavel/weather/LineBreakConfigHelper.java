/*
 * Static helper that applies the given LineBreakConfig to a StaticLayout.Builder and returns
 * nothing.
 */
package com.torvavel.weather;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class LineBreakConfigHelper {
    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
