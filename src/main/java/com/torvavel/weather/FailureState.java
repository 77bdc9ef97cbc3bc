/*
 * Immutable BaseSingleton subtype carrying the Throwable of a failed operation.
 */
package com.torvavel.weather;

public final class FailureState<T> extends BaseSingleton<T> {
    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }
}
