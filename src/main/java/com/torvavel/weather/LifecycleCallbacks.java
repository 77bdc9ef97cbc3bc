/*
 * Declares six callbacks, each given the LifecycleOwner concerned, through which implementers
 * react to lifecycle events.
 */
package com.torvavel.weather;

public interface LifecycleCallbacks extends MarkerInterface3 {
    void onDestroy(LifecycleOwner lifecycleOwner);

    void onFinish(LifecycleOwner lifecycleOwner);

    void onInitialized(LifecycleOwner lifecycleOwner);

    void onReleased(LifecycleOwner lifecycleOwner);

    void onStart(LifecycleOwner lifecycleOwner);

    void onStop(LifecycleOwner lifecycleOwner);
}
