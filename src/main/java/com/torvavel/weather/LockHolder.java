/*
 * Picks a TypefaceProvider once at construction: FontProvider(14) on API level 28 or newer,
 * WeatherHelper(15) below that.
 */
package com.torvavel.weather;

import android.os.Build;

public final class LockHolder {
    public final TypefaceProvider lock;

    public LockHolder() {
        TypefaceProvider fontProvider = Build.VERSION.SDK_INT >= 28 ? new FontProvider(14) : new WeatherHelper(15);
        this.lock = fontProvider;
    }
}
