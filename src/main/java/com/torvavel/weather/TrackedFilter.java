/*
 * Base for filters tied to a StateTracker, which the constructor requires to be non-null;
 * subclasses decide which items they accept and which requests they match.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackedFilter<T> {
    public final StateTracker<T> tracker;

    public TrackedFilter(StateTracker<T> stateTracker) {
        Intrinsics.checkNotNullParameter(stateTracker, "tracker");
        this.tracker = stateTracker;
    }

    public abstract boolean accepts(T item);

    public abstract int getTracker();

    public abstract boolean matchesRequest(Action3 request);
}
