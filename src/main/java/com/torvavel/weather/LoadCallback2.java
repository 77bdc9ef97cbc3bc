/*
 * Deprecated callback interface with separate no-argument success and failure notifications.
 */
package com.torvavel.weather;

@Deprecated
public interface LoadCallback2 {
    void onSuccess();
    void onFailure();
}
