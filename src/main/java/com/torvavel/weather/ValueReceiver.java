/*
 * Takes either a success value or an error, and each call returns a boolean.
 */
package com.torvavel.weather;

public interface ValueReceiver<T> extends ValueSource<T> {
    boolean onSuccess(T t);

    boolean onError(Throwable th);
}
