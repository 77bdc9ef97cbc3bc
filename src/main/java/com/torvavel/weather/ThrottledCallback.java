/*
 * Tracks download progress against a ThrottleState, acting only while FlowUtils.hasValueAt(state,
 * threshold) holds. Progress deltas gather in pending and move into total when state.shouldEmit
 * allows. Completion resets the state and sets total, and cancel or stop flush the state.
 */
package com.torvavel.weather;

public final class ThrottledCallback implements DownloadCallback {

    public final QuantityProvider provider;
    public final ThrottleState state;
    public final long threshold;
    public long total;
    public long pending;

    public ThrottledCallback(QuantityProvider provider, ThrottleState state, long threshold) {
        this.provider = provider;
        this.state = state;
        this.threshold = threshold;
        this.total = 0L;
        this.pending = 0L;
    }

    @Override
    public final void onProgress(long delta) {
        Quantity quantity = (Quantity) provider.invoke();
        // Progress counts only while the provider returns a non-null quantity that is zero.
        if (quantity == null || !quantity.isZero()) return;

        if (!FlowUtils.hasValueAt(state, threshold)) return;

        pending = Offset.plus(pending, delta);
        // newTotal is kept only when an emit is allowed; otherwise pending keeps growing and is
        // added on a later call.
        long newTotal = Offset.plus(total, pending);

        if (state.shouldEmit()) {
            total = newTotal;
            pending = 0L;
        }
    }

    @Override
    public final void onComplete(long totalBytes) {
        Quantity quantity = (Quantity) provider.invoke();

        // A null quantity skips the reset but still clears pending below, while a non-zero one
        // ignores the completion.
        if (quantity != null) {
            if (!quantity.isZero()) return;
            state.reset();
            total = totalBytes;
        }

        if (!FlowUtils.hasValueAt(state, threshold)) return;

        pending = 0L;
    }

    @Override
    public final void onCancel() {
        if (FlowUtils.hasValueAt(state, threshold)) {
            state.flush();
        }
    }

    @Override
    public final void onStop() {
        if (FlowUtils.hasValueAt(state, threshold)) {
            state.flush();
        }
    }
}
