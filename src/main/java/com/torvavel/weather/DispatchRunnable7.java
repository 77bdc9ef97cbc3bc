/*
 * Runnable that ignores kind and always treats target as a MediaCallback and payload as a
 * MediaResponse: it passes the response entries to the static FollowedNewsSync.dispatchEvents,
 * then calls fetchFollowed on the callback's own FollowedNewsSync.
 */
package com.torvavel.weather;

import java.util.List;

/**
 * Only kind 3 (the default) is created by reached code; kinds 0 to 2 were moved verbatim to
 * DispatchRunnable7Other.
 */
public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable7(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                MediaCallback mediaCallback = (MediaCallback) this.target;
                List events = ((MediaResponse) this.payload).entries;
                FollowedNewsSync followedNewsSync = mediaCallback.followedNewsSync;
                // Events are dispatched before the fetch starts, both on the thread running this
                // Runnable.
                FollowedNewsSync.dispatchEvents(events);
                followedNewsSync.fetchFollowed();
                return;
        }
    }
}
