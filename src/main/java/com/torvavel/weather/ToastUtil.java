package com.torvavel.weather;

import android.widget.Toast;

/** Short toasts of the app's strings. */
public final class ToastUtil {
    public static void show(int resId) {
        Toast.makeText(AppContext.app, resId, Toast.LENGTH_SHORT).show();
    }
}
