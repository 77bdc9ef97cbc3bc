/*
 * Keeps dirty bits in a flag word that is tested and set through compare-and-set, and gives no
 * merge fallback.
 */
package com.torvavel.weather;

public abstract class DirtyTrackable implements MergeableState {
    public final AtomicFlags dirtyState = new AtomicFlags(0);

    @Override
    public StateRecord mergeFallback(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    public final boolean isDirtyBit(int i) {
        // True when any bit of mask i is set, so a mask of 0 always gives false.
        return (i & this.dirtyState.get()) != 0;
    }

    public final void setDirtyBit(int i) {
        while (true) {
            AtomicFlags flags = this.dirtyState;
            int current = flags.get();
            // Returns without writing once any bit of i is set; otherwise it retries until
            // compareAndSet succeeds.
            if ((current & i) == 0) {
                if (flags.compareAndSet(current, current | i)) {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
