package com.torvavel.weather;

import android.view.WindowInsetsController;

public final class SystemBarsHelper2 {

    // Clears the light status bar appearance flag
    public static void setLightSystemBars(WindowInsetsController windowInsetsController) {
        // A value of 0 under mask 8 clears just that flag and leaves the other appearance bits
        // untouched.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
