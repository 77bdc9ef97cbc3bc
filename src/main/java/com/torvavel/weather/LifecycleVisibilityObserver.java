/*
 * Mirrors the owner's started flag from lifecycle events: ON_START sets it true, ON_STOP sets it
 * false, and any other event leaves it unchanged.
 */
package com.torvavel.weather;

public final class LifecycleVisibilityObserver implements AttachListener {
    public final Bundling owner;

    public LifecycleVisibilityObserver(Bundling fragment) {
        this.owner = fragment;
    }

    @Override
    public final void dispatch(LifecycleSource source, LifecycleTracker.Event2 event) {
        Checks.checkNotNullParameter(this.owner, "this$0");
        if(event == LifecycleTracker.Event2.ON_START) {
            this.owner.started = true;
            return;
        }
        if(event == LifecycleTracker.Event2.ON_STOP) {
            this.owner.started = false;
        }
    }
}
