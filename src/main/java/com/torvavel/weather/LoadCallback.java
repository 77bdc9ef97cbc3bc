/*
 * Reports the outcome of a load, either a response string on success or a failure with no detail.
 */
package com.torvavel.weather;

public interface LoadCallback {
    void onFailed();

    void onSuccess(String response);
}
