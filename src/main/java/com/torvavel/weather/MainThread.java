/*
 * Shared Handler bound to the main looper, used to post work onto the main thread.
 */
package com.torvavel.weather;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
