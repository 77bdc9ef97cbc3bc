/*
 * Runnable that loops over the supplied list, reading tracker.latestValue again for each element,
 * so each consumer gets the value current at the moment of its own call.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.List;

/**
 * Passes the tracker's latest value to every listener of the snapshot list.
 */
public final class ListenerNotifier implements Runnable
{
    public final List listeners;
    public final StateTracker tracker;

    public ListenerNotifier(final List listeners, final StateTracker tracker) {
        this.listeners = listeners;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // Each element is treated as a ValueConsumer, so an element of another type fails with a
        // ClassCastException.
        final Iterator<ValueConsumer> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().accept(this.tracker.latestValue);
        }
    }
}
