package com.torvavel.weather;

import androidx.lifecycle.Lifecycle;

/**
 * Callback that receives lifecycle events from a LifecycleOwner source.
 */
public interface AttachListener extends MarkerInterface3 {

    void dispatch(LifecycleOwner source, Lifecycle.Event event);
}
