/*
 * Reports, with instanceof, whether an object is an Android OnBackInvokedCallback.
 */
package com.torvavel.weather;

import android.window.OnBackInvokedCallback;

public final class BackCallbacks {
    public static boolean isOnBackInvokedCallback(Object object) {
        return object instanceof OnBackInvokedCallback;
    }
}
