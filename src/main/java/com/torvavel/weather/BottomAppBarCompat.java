/*
 * Hides the ambient outline shadow of a BottomAppBar by setting its colour to transparent.
 */
package com.torvavel.weather;

import android.graphics.Color;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarCompat {

    public static void disableAmbientShadow(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }
}
