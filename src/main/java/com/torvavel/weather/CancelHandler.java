/*
 * Runs as a one-argument callback that rolls a ContinuationHolder back to a saved snapshot. It
 * writes the snapshot's value into the holder's state through the shared field updater and then
 * releases that same value. The cause passed to invoke is ignored.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancelHandler extends Lambda implements Function1 {
    public final ContinuationHolder.HolderState $snapshot;
    public final ContinuationHolder this$0;

    public CancelHandler(ContinuationHolder holder, ContinuationHolder.HolderState snapshot) {
        super(1);
        this.this$0 = holder;
        this.$snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object cause) {
        // The state is written before release runs, so release already sees the restored value. It
        // gets the same object that was just stored.
        AtomicReferenceFieldUpdater updater = ContinuationHolder.STATE_UPDATER;
        ContinuationHolder.HolderState snapshot = this.$snapshot;
        Object value = snapshot.value;
        ContinuationHolder holder = this.this$0;
        updater.set(holder, value);
        holder.release(snapshot.value);
        return UnitObject.INSTANCE;
    }
}
