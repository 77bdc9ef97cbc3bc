package com.torvolia.debug.manager;

import com.torvavel.weather.cD;
import com.torvavel.weather.wp;
import com.torvolia.core.debugger.CoreDebuggerManager;

/**
 * Supplies the CoreDebuggerManager for DebugSdkBridge.coreManagerLazy.
 */
final class CoreDebuggerManagerFactory extends cD<CoreDebuggerManager>
        implements wp<CoreDebuggerManager> {
    public static final CoreDebuggerManagerFactory INSTANCE = new CoreDebuggerManagerFactory();

    @Override
    public final CoreDebuggerManager invoke() {
        // Returns the core's shared instance rather than creating one.
        return CoreDebuggerManager.getInstance();
    }

    public CoreDebuggerManagerFactory() {
        super(0);
    }
}
