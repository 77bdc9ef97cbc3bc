/*
 * Adapter that forwards Android touch exploration state changes to an AccessibilityCallback.
 * Equality and hashing go to the wrapped callback, so two forwarders around equal callbacks count
 * as equal. That lets a new forwarder match one already held in a set or list of listeners, for
 * example when it is removed.
 */
package com.torvavel.weather;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationForwarder implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityCallback listener;

    public TouchExplorationForwarder(AccessibilityCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        this.listener.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchExplorationForwarder)) {
            return false;
        }
        TouchExplorationForwarder wrapper = (TouchExplorationForwarder) object;
        return listener.equals(wrapper.listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
