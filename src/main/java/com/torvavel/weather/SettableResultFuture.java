/*
 * Completes a BaseFuture from outside through three setters. Each one compare-and-sets the value
 * field from null, so only the first to land takes effect and the others return false.
 */
package com.torvavel.weather;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class SettableResultFuture<V> extends BaseFuture<V> {
    public final boolean setException(Throwable th) {
        BaseFuture.Failure failure = new BaseFuture.Failure(Objects.requireNonNull(th));
        if (BaseFuture.ATOMIC_HELPER.casValue(this, null, failure)) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture<? extends V> listenableFuture) {
        Object failure;
        // getClass forces a NullPointerException on a null argument before any state changes.
        listenableFuture.getClass();
        Object currentValue = this.value;
        if (currentValue == null) {
            if (listenableFuture.isDone()) {
                Object futureValue = BaseFuture.getFutureValue(listenableFuture);
                if (!BaseFuture.ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    return false;
                }
                BaseFuture.complete(this);
                return true;
            }
            // A pending input is linked by storing a SetFuture listener as this future's value and
            // registering it on the input with DirectExecutor.
            BaseFuture.SetFuture listener = new BaseFuture.SetFuture<>(this, listenableFuture);
            if (BaseFuture.ATOMIC_HELPER.casValue(this, null, listener)) {
                try {
                    listenableFuture.addListener(listener, DirectExecutor.INSTANCE);
                } catch (Throwable th) {
                    try {
                        failure = new BaseFuture.Failure(th);
                    } catch (Throwable unused) {
                        failure = BaseFuture.Failure.FALLBACK;
                    }
                    // If registration throws, the listener is swapped for a Failure, or for the
                    // shared fallback if building one throws as well. True is still returned,
                    // because this call already claimed the future.
                    BaseFuture.ATOMIC_HELPER.casValue(this, listener, failure);
                }
                return true;
            }
            currentValue = this.value;
        }
        // When this future was already cancelled, the cancellation is passed on to the input with
        // the same interrupt flag.
        if (currentValue instanceof BaseFuture.Cancellation) {
            listenableFuture.cancel(((BaseFuture.Cancellation) currentValue).wasInterrupted);
            return false;
        }
        return false;
    }

    public final boolean set(V v) {
        // A null result is stored as BaseFuture.NULL, because a null field means the value is not
        // yet set.
        Object newValue = v == null ? BaseFuture.NULL : v;
        if (BaseFuture.ATOMIC_HELPER.casValue(this, null, newValue)) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }
}
