/*
 * Creates a new AdSourceInfoUpdateImpl on each invoke. DebuggerAdHelper passes the shared INSTANCE
 * to its Lazy field, so its source updater comes from here.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AdSourceInfoUpdateFactory extends Lambda<AdSourceInfoUpdateImpl>
        implements Function0<AdSourceInfoUpdateImpl> {
    public static final AdSourceInfoUpdateFactory INSTANCE = new AdSourceInfoUpdateFactory();
    
    @Override
    public final AdSourceInfoUpdateImpl invoke() {
        return new AdSourceInfoUpdateImpl();
    }

    public AdSourceInfoUpdateFactory() {
        super(0);
    }
}
