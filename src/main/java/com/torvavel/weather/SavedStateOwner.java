/*
 * Extends LifecycleOwner with one method, getSavedStateRegistry, returning a Bundling instance.
 */
package com.torvavel.weather;

public interface SavedStateOwner extends LifecycleOwner {
    Bundling getSavedStateRegistry();
}
