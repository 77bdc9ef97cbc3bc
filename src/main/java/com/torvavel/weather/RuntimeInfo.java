package com.torvavel.weather;

import android.os.Build;

/** The Android version the app runs on. */
public final class RuntimeInfo {
    public static final int version = Build.VERSION.SDK_INT;
}
