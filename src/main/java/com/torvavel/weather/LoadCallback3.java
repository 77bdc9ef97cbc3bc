/*
 * Callback reporting a load as an int error code or a success payload.
 */
package com.torvavel.weather;

public interface LoadCallback3<T> {
    void onError(int error);

    void onSuccess(Object data);
}
