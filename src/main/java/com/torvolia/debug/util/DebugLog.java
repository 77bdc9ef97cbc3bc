package com.torvolia.debug.util;

import android.util.Log;

/** The debugger's log, written to Logcat. */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();
    public static final DebugLog Companion = INSTANCE;

    public final void d(String tag, String message) {
        Log.d(tag, message);
    }
}
