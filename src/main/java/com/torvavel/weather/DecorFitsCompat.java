/*
 * Switches whether a window's decor fits the system windows, using the API 30 window call where
 * available and legacy system UI visibility flags before that.
 */
package com.torvavel.weather;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DecorFitsCompat {
    public static void setSystemBarsVisible(Window window, boolean z) {
        // From API 30, the Window method is used; the nested class keeps that call out of the
        // legacy path.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setDecorFitsSystemWindows(window, z);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout stable, hide navigation and fullscreen layout flags
        decorView.setSystemUiVisibility(z ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    public static final class Api30Impl {
        public static void setDecorFitsSystemWindows(Window window, boolean z) {
            window.setDecorFitsSystemWindows(z);
        }
    }
}
