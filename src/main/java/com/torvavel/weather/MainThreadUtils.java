/*
 * Reports whether the calling thread is the thread of Android's main looper.
 */
package com.torvavel.weather;

import android.os.Looper;

public final class MainThreadUtils {
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
