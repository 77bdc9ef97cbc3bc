package com.torvavel.weather;

/**
 * Time limit of one locate attempt (kind 4: the target is a CityLocationListener). When no location
 * has arrived by then, updates stop and the attempt fails through the listener's callback.
 */
public final class TimeoutTask implements Runnable {
    public final Object target;
    public final int kind;

    public TimeoutTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CityLocationListener listener = (CityLocationListener) target;
        // The executor's shutdown keeps delayed tasks, so this also runs after a location arrived.
        if (listener.delivered) {
            return;
        }
        listener.delivered = true;
        listener.stopLocationUpdates();
        if (listener.callback != null) {
            listener.callback.onFailed();
        }
    }
}
