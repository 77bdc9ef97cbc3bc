/*
 * Runs a scroll to a stored index and offset once the owning ImageRequest has its delegate. Until
 * then, each run queues a fresh copy of itself on the request's pending tasks, so the scroll waits
 * for a later run.
 */
package com.torvavel.weather;

public final class DeferredScrollTask implements ImageRequest.Task {
    public final ImageRequest owner;
    public final int index;
    public final int offset;

    public DeferredScrollTask(ImageRequest owner, int index, int offset) {
        this.owner = owner;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final void run() {
        ImageRequest imageRequest = this.owner;
        ImageOptions imageOptions = imageRequest.delegate;
        int i = this.index;
        int i2 = this.offset;
        if (imageOptions == null) {
            // Not ready yet: queue the task to run later
            imageRequest.pendingTasks.add(new DeferredScrollTask(imageRequest, i, i2));
            return;
        }
        // The 0.99 added to the offset turns the int offset into a float just under the next whole
        // pixel.
        imageRequest.scroller.scrollToOffset(i, i2 + 0.99F);
    }
}
