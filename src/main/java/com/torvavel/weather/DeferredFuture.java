/*
 * Adapts a ChildJob to Guava's ListenableFuture. Every method forwards to an internal
 * SettableFuture, and a completion handler is registered on the job when the wrapper is built.
 */
package com.torvavel.weather;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DeferredFuture<R> implements ListenableFuture<R> {
    public final SettableFuture<R> future;

    public DeferredFuture(ChildJob deferred) {
        future = new SettableFuture<>();

        // The completion handler receives this wrapper and is registered once, at construction,
        // before any caller can reach the future.
        deferred.invokeOnCompletion(new CallbackLambda(this, 1));
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final R get() throws InterruptedException {
        return future.get();
    }

    @Override
    public final R get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the type of the stored value, a BaseFuture.Cancellation,
        // rather than asked of the future.
        return future.value instanceof BaseFuture.Cancellation;
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }
}
