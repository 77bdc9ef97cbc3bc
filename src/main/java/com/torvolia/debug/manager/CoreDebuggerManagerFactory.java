/*
 * DebugSdkBridge feeds INSTANCE to its Lazy field. invoke does not construct a manager; it returns
 * whatever CoreDebuggerManager.getInstance() gives.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.torvolia.core.debugger.CoreDebuggerManager;

final class CoreDebuggerManagerFactory extends Lambda<CoreDebuggerManager>
        implements Function0<CoreDebuggerManager> {
    public static final CoreDebuggerManagerFactory INSTANCE = new CoreDebuggerManagerFactory();

    @Override
    public final CoreDebuggerManager invoke() {
        return CoreDebuggerManager.getInstance();
    }

    public CoreDebuggerManagerFactory() {
        super(0);
    }
}
