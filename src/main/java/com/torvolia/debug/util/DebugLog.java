package com.torvolia.debug.util;

import android.util.Log;

/** The debugger's log, written to Logcat. */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();
    public static final DebugLog Companion = INSTANCE;

    /** The tag of the online placement debugger's log. */
    public static String getONLINE_TAG() {
        return "OnlineAdDebug";
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void printErrStackTrace(String tag, Throwable throwable) {
        Log.e(tag, Log.getStackTraceString(throwable));
    }
}
