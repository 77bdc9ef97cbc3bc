/*
 * Declares a single accessor through which implementers expose an androidx Lifecycle.
 */
package com.torvavel.weather;

import androidx.lifecycle.Lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
