/*
 * Runnable that captures a boolean when created and, when run, passes it to the observer's
 * listener through onChanged on whatever thread runs it.
 */
package com.torvavel.weather;

public final class DispatchRunnable implements Runnable {
    public final BroadcastTracker.BroadcastObserver holder;
    public final boolean enabled;

    public DispatchRunnable(BroadcastTracker.BroadcastObserver observer, boolean enabled) {
        this.holder = observer;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        holder.listener.onChanged(enabled);
    }
}
