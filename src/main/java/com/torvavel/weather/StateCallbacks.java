/*
 * Callbacks for the start, stop and destroy lifecycle events.
 */
package com.torvavel.weather;

public interface StateCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
