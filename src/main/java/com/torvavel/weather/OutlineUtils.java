package com.torvavel.weather;

import android.view.View;

public final class OutlineUtils {
    /**
     * setOutlineAmbientShadowColor exists only from API 28.
     */
    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
