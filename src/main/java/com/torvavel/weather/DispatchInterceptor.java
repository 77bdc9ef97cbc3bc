package com.torvavel.weather;

public interface DispatchInterceptor extends ContextRef.ContextElement {

    /**
     * Single key used to find the interceptor element in a context.
     */
    final class Key implements ContextRef.ContextKey<DispatchInterceptor> {
        public static final Key INSTANCE = new Key();
    }

    void releaseInterceptedContinuation(Continuation2<?> continuation);

    InterceptedContinuation interceptContinuation(ContinuationWrapper continuation);
}
