/*
 * One-argument callback that removes its entry from the host's registry when invoked; the
 * Throwable argument is cast but never read, so the entry is removed on every call.
 */
package com.torvavel.weather;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultContinuation extends Lambda implements Function1 {
    public final CallbackHost host;
    public final CallbackRegistry.Entry entry;

    public ResultContinuation(CallbackHost host, CallbackRegistry.Entry entry) {
        super(1);
        this.host = host;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable it = (Throwable) p0;
        this.host.registry.unregister(this.entry);
        return Unit.INSTANCE;
    }
}
