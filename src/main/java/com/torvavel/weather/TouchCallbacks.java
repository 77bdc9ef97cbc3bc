/*
 * Groups seven nested listener interfaces for touch acceptance, pre-touch, attach, dismiss, index
 * change, scroll and tap events. Each callback receives the TouchCallbacks source as its first
 * argument. Both boolean callbacks take x and y coordinates, and the scroll callback also receives
 * the previous position as oldx and oldy.
 */
package com.torvavel.weather;

public interface TouchCallbacks {

    public interface TouchAcceptListener {
        public abstract boolean onTouchAccepted(TouchCallbacks keyboard, int x, int y);
    }

    public interface BeforeTouchListener {
        public abstract boolean onBeforeTouch(TouchCallbacks keyboard, int x, int y);
    }

    public interface AttachListener {
        public abstract void onAttached(TouchCallbacks keyboard);
    }

    public interface DismissListener {
        public abstract void onDismissed(TouchCallbacks keyboard);
    }

    public interface IndexListener {
        public abstract void onIndexChanged(TouchCallbacks keyboard, int oldIndex);
    }

    public interface ScrollListener {
        public abstract void onScrolled(TouchCallbacks keyboard, int x, int y,
                                        int oldx, int oldy);
    }

    public interface TapListener {
        public abstract void onTap(TouchCallbacks keyboard);
    }
}
