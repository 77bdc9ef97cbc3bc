package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation base that carries its own context and caches the interceptor-wrapped form of
 * itself.
 */
public abstract class ContinuationWrapper
        extends AbstractContinuation {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public ContinuationWrapper(Continuation<Object> continuation, CoroutineContext continuationContext) {
        super(continuation);
        _context = continuationContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = _context;
        // The context must not be null. The one-argument constructor passes null when the
        // continuation is null.
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = intercepted;
        // The wrapper is resolved only on first use. Without an interceptor in the context, the
        // cached value is this.
        if (continuation == null) {
            DispatchInterceptor interceptor = getContext().get(DispatchInterceptor.Key.INSTANCE);
            continuation = (interceptor != null) ? interceptor.interceptContinuation(this) : this;
            intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = intercepted;
        // Only a wrapper produced by an interceptor is handed back for release.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(DispatchInterceptor.Key.INSTANCE);
            Intrinsics.checkNotNull(element);
            ((DispatchInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // After release, intercepted() returns the marker instead of resolving a new wrapper.
        intercepted = ContinuationMarker.INSTANCE;
    }

    public ContinuationWrapper(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
