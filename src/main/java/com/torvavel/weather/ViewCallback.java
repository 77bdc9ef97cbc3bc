/*
 * Callback that receives a KeyHolder result.
 */
package com.torvavel.weather;

public interface ViewCallback {
    void onResult(KeyHolder result);
}
