/*
 * Captures the continuation and receiver handed to execute, then records whatever resumeWith
 * delivers, running in the empty coroutine context.
 */
package com.torvavel.weather;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation<T, R> extends AbstractAction<T, R> implements Continuation<R> {
    public UnitObject result;
    public Object resultValue;
    public Continuation<Object> nextContinuation;
    public Job job;

    public SuspendContinuation() {
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void execute(UnitObject receiver, Continuation suspendContinuation) {
        // Stores both values and returns; it never resumes the continuation.
        this.nextContinuation = suspendContinuation;
        this.result = receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final void resumeWith(Object delegate) {
        // Clears the pending continuation and keeps the raw object, which under Kotlin's
        // Continuation contract carries either a value or a failure.
        this.nextContinuation = null;
        this.resultValue = delegate;
    }
}
