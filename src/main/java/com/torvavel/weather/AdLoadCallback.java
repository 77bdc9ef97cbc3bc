/*
 * Receives a load outcome: a T result on success, or a failure.
 */
package com.torvavel.weather;

public interface AdLoadCallback<T> {
    void onLoaded(T result);

    void onFailed();
}
