package com.torvolia.debug.manager;

import com.torvavel.weather.cD;
import com.torvavel.weather.wp;

/**
 * Supplies the single AdSourceInfoUpdateImpl for DebuggerAdHelper.
 */
final class AdSourceInfoUpdateFactory extends cD<AdSourceInfoUpdateImpl>
        implements wp<AdSourceInfoUpdateImpl> {
    public static final AdSourceInfoUpdateFactory INSTANCE = new AdSourceInfoUpdateFactory();
    
    @Override
    public final AdSourceInfoUpdateImpl invoke() {
        // Each call creates an instance with its own pending list and no listener.
        return new AdSourceInfoUpdateImpl();
    }

    public AdSourceInfoUpdateFactory() {
        super(0);
    }
}
