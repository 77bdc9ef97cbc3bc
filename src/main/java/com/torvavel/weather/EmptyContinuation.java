/*
 * Shared no-op coroutine continuation that carries no context elements and ignores whatever it is
 * resumed with.
 */
package com.torvavel.weather;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Both successful values and failures are discarded here without being rethrown or stored.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
