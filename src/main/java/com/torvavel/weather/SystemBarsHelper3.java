package com.torvavel.weather;

import android.view.WindowInsetsController;

public final class SystemBarsHelper3 {
    // 16 is the light navigation bars appearance flag
    public static void setLightNavigationBars(WindowInsetsController controller) {
        // The mask limits the change to that flag. Other appearance bits keep their values.
        controller.setSystemBarsAppearance(16, 16);
    }
}
