/*
 * Supplies new AdImpressCallbackTransfer instances as a no-argument Kotlin function.
 * DebuggerAdHelper gives the shared INSTANCE to its impression Lazy field.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AdImpressCallbackTransferFactory extends Lambda<AdImpressCallbackTransfer>
        implements Function0<AdImpressCallbackTransfer> {
    public static final AdImpressCallbackTransferFactory INSTANCE =
            new AdImpressCallbackTransferFactory();
    
    @Override
    public final AdImpressCallbackTransfer invoke() {
        return new AdImpressCallbackTransfer();
    }

    public AdImpressCallbackTransferFactory() {
        // The zero passed to Lambda is the function's arity.
        super(0);
    }
}
