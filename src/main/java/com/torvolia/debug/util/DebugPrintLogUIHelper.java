/*
 * Sends log messages to at most one UI listener, held only through a WeakReference so this helper
 * doesn't keep the listener alive.
 */
package com.torvolia.debug.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.lang.ref.WeakReference;

public final class DebugPrintLogUIHelper {

    private static WeakReference<Function1<? super String, Unit>> listenerRef;

    public static final DebugPrintLogUIHelper INSTANCE = new DebugPrintLogUIHelper();

    private DebugPrintLogUIHelper() {
    }

    public final void setListener(Function1<? super String, Unit> listener) {
        // Replaces any earlier listener, and passing null clears it. The caller must keep its own
        // strong reference, or the listener may be collected and later messages lost.
        listenerRef = new WeakReference<>(listener);
    }

    public final void dispatchLog(String msg) {
        Function1<? super String, Unit> listener;
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Messages sent before any listener is set, or after it has been collected, are dropped
        // without notice.
        WeakReference<Function1<? super String, Unit>> weakReference = listenerRef;
        if (weakReference != null && (listener = weakReference.get()) != null) {
            listener.invoke(msg);
        }
    }
}
