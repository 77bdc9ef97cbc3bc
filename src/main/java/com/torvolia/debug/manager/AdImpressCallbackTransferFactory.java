package com.torvolia.debug.manager;

import com.torvavel.weather.cD;
import com.torvavel.weather.wp;

/**
 * Supplies the single AdImpressCallbackTransfer for DebuggerAdHelper.
 */
final class AdImpressCallbackTransferFactory extends cD<AdImpressCallbackTransfer>
        implements wp<AdImpressCallbackTransfer> {
    public static final AdImpressCallbackTransferFactory INSTANCE =
            new AdImpressCallbackTransferFactory();
    
    @Override
    public final AdImpressCallbackTransfer invoke() {
        // Each call creates a new transfer with its own empty callback map.
        return new AdImpressCallbackTransfer();
    }

    public AdImpressCallbackTransferFactory() {
        super(0);
    }
}
