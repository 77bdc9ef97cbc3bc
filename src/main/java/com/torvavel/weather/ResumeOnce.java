/*
 * Wraps a handler so it runs at most once, whichever thread calls first, using an atomic 0-to-1
 * flag.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce extends AbstractBase2 {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final Function1<Throwable, Unit> handler;

    public ResumeOnce(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final void completeOnce(Throwable cause) {
        // Only the caller that flips the flag from 0 runs the handler; later causes are dropped.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    @Override
    public final Object invoke(Object o) {
        // o must be a Throwable or null.
        completeOnce((Throwable) o);
        return Unit.INSTANCE;
    }
}
