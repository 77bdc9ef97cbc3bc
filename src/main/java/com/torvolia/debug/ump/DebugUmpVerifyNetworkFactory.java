/*
 * Creates a new DebugUmpVerifyNetwork bound to DebugUmpSdkManager.INSTANCE on each invoke. The
 * manager keeps the result behind verifyNetworkDelegate and reads network consents from it.
 */
package com.torvolia.debug.ump;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DebugUmpVerifyNetworkFactory extends Lambda<DebugUmpVerifyNetwork> implements Function0<DebugUmpVerifyNetwork> {

    public static final DebugUmpVerifyNetworkFactory INSTANCE = new DebugUmpVerifyNetworkFactory();

    @Override
    public final DebugUmpVerifyNetwork invoke() {
        return new DebugUmpVerifyNetwork(DebugUmpSdkManager.INSTANCE);
    }

    public DebugUmpVerifyNetworkFactory() {
        super(0);
    }
}
