/*
 * Singleton returning the current process name through Application.getProcessName, which exists
 * from API 28; a null result fails the Kotlin check.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

public final class ProcessInfo {
    public static final ProcessInfo INSTANCE = new ProcessInfo();

    public final String getProcessName() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
