/*
 * Receives the Boolean from the splash's permission launcher and sends it to exactly one of two
 * SplashActivity methods.
 */
package com.torvavel.weather;

import androidx.activity.result.ActivityResultCallback;

import com.torvavel.forecast.ui.activity.SplashActivity;

/** Answer to the splash's notification permission request, handled as the screen's permission result. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final SplashActivity activity;

    public PermissionResultCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Only an explicit true counts as granted; a null result goes to onPermissionDenied
        // instead of failing on unboxing.
        if (Boolean.TRUE.equals(granted)) {
            activity.onPermissionGranted();
        } else {
            activity.onPermissionDenied();
        }
    }
}
