/*
 * Invalidates the holder's coordinator (requireCoordinator with 1), but only while the holder's
 * node is attached.
 */
package com.torvavel.weather;

public final class CompletionHelper {
    public static final void finishIfNeeded(NodeHolder holder) {
        if (holder.getNode().isAttached) {
            ViewUtils3.requireCoordinator(holder, 1).invalidate();
        }
    }
}
