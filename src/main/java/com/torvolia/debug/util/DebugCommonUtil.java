/*
 * Holds one process-wide Context in a static field. The COMPANION singleton only forwards to
 * getAppContext and setAppContext.
 */
package com.torvolia.debug.util;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DebugCommonUtil {

    /**
     * Volatile, so a context stored on one thread is seen by reads on other threads. It stays null
     * until set, and DebugCommonUtilKt.getApplicationContext throws while it is null.
     */
    private static volatile Context appContext;

    public static final Companion COMPANION = new Companion(null);

    public static final Context getAppContext() {
        return appContext;
    }

    public static final void setAppContext(Context context) {
        DebugCommonUtil.appContext = context;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Context getContext() {
            return DebugCommonUtil.getAppContext();
        }

        private Companion() {
        }

        public final void setContext(Context context) {
            DebugCommonUtil.setAppContext(context);
        }
    }
}
