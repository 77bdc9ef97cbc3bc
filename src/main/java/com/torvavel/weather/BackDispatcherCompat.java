/*
 * Registers a back-invoked callback adapter on a platform back dispatcher.
 */
package com.torvavel.weather;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCompat {
    public static void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedCallbackAdapter2 backInvokedCallbackAdapter2) {
        // Priority 0 is the platform's default priority, which ranks below overlay callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, backInvokedCallbackAdapter2);
    }
}
