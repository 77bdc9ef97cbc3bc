/*
 * Static helpers that register a back-invoked callback at priority 1000000, ahead of
 * default-priority (0) callbacks, and create fresh LineBreakConfig builders.
 */
package com.torvavel.weather;

import android.graphics.text.LineBreakConfig;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

}
