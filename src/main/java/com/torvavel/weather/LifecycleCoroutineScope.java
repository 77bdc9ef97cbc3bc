package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a coroutine context to an Android Lifecycle, so the context's job is cancelled once the
 * lifecycle reaches DESTROYED. It checks when constructed, so a scope made for an already
 * destroyed lifecycle is cancelled at once, and again on every lifecycle event it receives.
 */
public final class LifecycleCoroutineScope extends AttachListenerBase implements AttachListener {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleCoroutineScope(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        super();
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // Without this check, a scope created after destruction would never be cancelled, since no
        // further events arrive.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobUtils.cancel(coroutineContext, null);
        }
    }

    @Override
    public final void dispatch(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = this.lifecycle;
        // DESTROYED is the lowest Lifecycle.State, so this holds only in DESTROYED. The observer
        // is removed before cancelling, so no later event cancels the context again.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobUtils.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
