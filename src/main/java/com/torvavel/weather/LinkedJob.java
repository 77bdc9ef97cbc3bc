/*
 * A nested writable snapshot that applies its changes into its parent snapshot rather than
 * anywhere else. Construction tells the parent a nested snapshot is active, and whichever of
 * dispose or a successful apply comes first tells it that snapshot is finished; the notified flag
 * limits this to one call. Apply computes merges against the parent, then under the shared lock
 * hands the modified set, ids, invalid set and pinned ids over to the parent.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.HashMap;

public final class LinkedJob extends WritableSnapshot {
    public boolean notified;
    public final WritableSnapshot parent;

    public LinkedJob(long id, IdSet invalid, Function1<Object, UnitObject> readObserver, Function1<Object, UnitObject> writeObserver, WritableSnapshot parent) {
        super(id, invalid, readObserver, writeObserver);
        this.parent = parent;
        parent.onNestedActivated();
    }

    @Override // com.torvavel.weather.WritableSnapshot
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        super.dispose();
        // A snapshot already applied has notified set, so disposing it afterwards does not
        // deactivate the parent a second time.
        if (this.notified) {
            return;
        }
        this.notified = true;
        this.parent.onNestedDeactivated();
    }

    @Override // com.torvavel.weather.WritableSnapshot
    public final NavigationTarget apply() {
        WritableSnapshot parentSnapshot = this.parent;
        // Applying into a parent that is already applied or disposed returns an ArgTarget carrying
        // this snapshot and changes nothing.
        if (parentSnapshot.applied || parentSnapshot.disposed) {
            return new NavigationTarget.ArgTarget(this);
        }
        ModifiedSet modified = this.modified;
        long currentId = this.id;
        HashMap merges = null;
        // Merges are computed before the lock is taken, against the parent's id and invalid set,
        // and are only used if there is a modified set.
        if (modified != null) {
            merges = ListenerRegistry2.optimisticMerges(parentSnapshot.getId(), this, this.parent.getInvalid());
        }
        synchronized (ListenerRegistry2.lock) {
            ListenerRegistry2.validateOpen(this);
            if (modified != null && modified.size != 0) {
                NavigationTarget applyResult = applyLocked(this.parent.getId(), modified, merges, this.parent.getInvalid());
                // Any result other than EmptyTarget is returned at once, skipping every parent
                // update and leaving applied false.
                if (!Intrinsics.areEqual(applyResult, NavigationTarget.EmptyTarget.INSTANCE)) {
                    return applyResult;
                }
                // When the parent has no modified set it takes over this one and the child drops
                // its reference, so the set has a single owner.
                ModifiedSet parentModified = this.parent.getModified();
                if (parentModified != null) {
                    parentModified.addAll(modified);
                } else {
                    this.parent.setModified(modified);
                    this.modified = null;
                }
            } else {
                // With nothing modified the snapshot is simply closed and released, and only the
                // id bookkeeping below is passed on.
                closeAndRelease();
            }
            // The parent advances only when its id is older, e.g. parent id 5 and child id 8.
            if (this.parent.getId() < currentId) {
                this.parent.advance();
            }
            BaseSnapshot base = this.parent;
            // This id and every id in previousIds are removed from the parent's invalid set, then
            // recorded as the parent's previous ids.
            base.setInvalid(base.getInvalid().clear(currentId).andNot(this.previousIds));
            this.parent.recordPrevious(currentId);
            WritableSnapshot pinTarget = this.parent;
            // Hand the pinning handle over to the parent
            int handle = this.pinningHandle;
            // Clearing the field before appending means the handle is held only in the parent's
            // array from here on.
            this.pinningHandle = -1;
            if (handle >= 0) {
                int[] parentPinned = pinTarget.previousPinnedIds;
                Intrinsics.checkNotNullParameter(parentPinned, "<this>");
                int length = parentPinned.length;
                // Example: parent pins [4, 7] and handle 9 give [4, 7, 9].
                int[] grown = Arrays.copyOf(parentPinned, length + 1);
                grown[length] = handle;
                pinTarget.previousPinnedIds = grown;
            } else {
                pinTarget.getClass();
            }
            this.parent.recordPreviousList(this.previousIds);
            WritableSnapshot mergeTarget = this.parent;
            int[] pinnedIds = this.previousPinnedIds;
            mergeTarget.getClass();
            // An empty own list leaves the parent as it is; an empty parent list adopts this array
            // directly; otherwise the arrays are joined with the parent's first.
            if (pinnedIds.length != 0) {
                int[] parentPinnedIds = mergeTarget.previousPinnedIds;
                if (parentPinnedIds.length != 0) {
                    int parentLength = parentPinnedIds.length;
                    int ownLength = pinnedIds.length;
                    int[] merged = Arrays.copyOf(parentPinnedIds, parentLength + ownLength);
                    System.arraycopy(pinnedIds, 0, merged, parentLength, ownLength);
                    Intrinsics.checkNotNull(merged);
                    pinnedIds = merged;
                }
                mergeTarget.previousPinnedIds = pinnedIds;
            }
            UnitObject unitObject = UnitObject.INSTANCE;
        }
        // Only reached when the merge succeeded or nothing was modified.
        this.applied = true;
        if (this.notified) {
            return NavigationTarget.EmptyTarget.INSTANCE;
        }
        this.notified = true;
        this.parent.onNestedDeactivated();
        return NavigationTarget.EmptyTarget.INSTANCE;
    }
}
