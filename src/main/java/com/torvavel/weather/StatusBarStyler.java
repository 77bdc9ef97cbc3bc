/*
 * Sets the colors and the light or dark icon appearance of the status and navigation bars for a
 * window. It picks the insets controller that matches the running API level.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarStyler implements SystemBarStyler {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        InsetsControllerCompat.ImplBase implBase;
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        SystemBarsHelper.setSystemBarsVisible(window, false);
        // The boolean z picks the status bar's dark color, and false picks its light color. z2
        // does the same for the navigation bar.
        int i = statusBarStyle.dark;
        if (!z) {
            i = statusBarStyle.light;
        }
        window.setStatusBarColor(i);
        int i2 = navigationBarStyle.dark;
        if (!z2) {
            i2 = navigationBarStyle.light;
        }
        window.setNavigationBarColor(i2);
        ViewHandle viewHandle = new ViewHandle(view);
        // API 30 and up uses the window's own insets controller. API 26 to 29 and older versions
        // use window-based versions of the same controller.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerCompat.ApiR apiR = new InsetsControllerCompat.ApiR(window.getInsetsController(), viewHandle);
            apiR.window = window;
            implBase = apiR;
        } else if (Build.VERSION.SDK_INT >= 26) {
            implBase = new InsetsControllerCompat.ApiO(window, viewHandle);
        } else {
            implBase = new InsetsControllerCompat.ApiLegacy(window, viewHandle);
        }
        // Light bar appearance is asked for exactly when the dark color was not chosen, which
        // keeps the icon contrast matched to the color set above.
        implBase.setAppearanceLightStatusBars(!z);
        implBase.setAppearanceLightNavigationBars(!z2);
    }
}
