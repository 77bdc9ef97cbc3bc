package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Continuation base that carries its own context and caches the interceptor-wrapped form of
 * itself: the Kotlin runtime's ContinuationImpl, which the first commit held as a copy here.
 */
public abstract class ContinuationWrapper
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationWrapper(Continuation<Object> continuation, CoroutineContext continuationContext) {
        super(continuation, continuationContext);
    }

    public ContinuationWrapper(Continuation<Object> continuation) {
        super(continuation);
    }
}
