/*
 * Context element that wraps a continuation in interceptContinuation and takes it back in
 * releaseInterceptedContinuation; the one Key instance finds it in a context.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public interface DispatchInterceptor extends CoroutineContext.Element {

    final class Key implements CoroutineContext.Key<DispatchInterceptor> {
        public static final Key INSTANCE = new Key();
    }

    void releaseInterceptedContinuation(Continuation<?> continuation);

    Continuation<Object> interceptContinuation(ContinuationWrapper continuation);
}
