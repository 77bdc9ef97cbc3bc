/*
 * Wraps a parent snapshot, or the global empty snapshot when the parent is null. It forwards id,
 * invalid set, pending-change checks, modification records and release to that parent. It keeps
 * its own merged read observer and reports no write observer. Disposing marks this wrapper as
 * disposed and also disposes the parent, but only when propagateClose is set. Nested snapshots
 * merge observers again and are wrapped through createChild, while apply and dispatchChanges are
 * unsupported.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public final class DelegatingFontFamily extends SnapshotManager {
    public final SnapshotManager delegate;
    public final boolean propagateClose;
    public Function1<Object, UnitObject> coroutineContext;
    public final long creationTime;

    public DelegatingFontFamily(SnapshotManager delegate, Function1 function1, boolean propagate) {
        super(0L, rc0.OdMlO);
        ListenerRegistry2.Lock lock = ListenerRegistry2.lock;
        this.delegate = delegate;
        this.propagateClose = propagate;
        Function1<Object, UnitObject> parentObserver;
        // Uses the empty snapshot's read observer when there is no parent, or when the parent
        // returns none.
        if (delegate == null || (parentObserver = delegate.getReadObserver()) == null) {
            parentObserver = ListenerRegistry2.EmptySnapshot.readObserver;
        }
        this.coroutineContext = ListenerRegistry2.mergeObservers(function1, parentObserver, false);
        this.creationTime = KeyFactory.nextId();
    }

    /**
     * Resolves the target of every forwarded call, so a null delegate quietly routes to the empty
     * snapshot.
     */
    public final SnapshotManager getDelegateOrDefault() {
        SnapshotManager parent = this.delegate;
        if (parent == null) {
            parent = ListenerRegistry2.EmptySnapshot;
        }

        return parent;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.coroutineContext;
    }

    @Override
    public final Function1<Object, UnitObject> getWriteObserver() {
        return null;
    }

    @Override
    public final long getId() {
        return this.getDelegateOrDefault().getId();
    }

    @Override
    public final rc0 getInvalid() {
        return this.getDelegateOrDefault().getInvalid();
    }

    @Override
    public final boolean hasPendingChanges() {
        return this.getDelegateOrDefault().hasPendingChanges();
    }

    @Override
    public final void recordModified(SnapshotChange state) {
        this.getDelegateOrDefault().recordModified(state);
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.propagateClose) {
            SnapshotManager parent = this.delegate;
            if (parent != null) {
                parent.dispose();
            }
        }

    }

    @Override
    public final SnapshotManager takeNestedSnapshot(Function1<Object, UnitObject> observer) {
        observer = ListenerRegistry2.mergeObservers(observer, this.coroutineContext, true);
        // The parent's nested snapshot is taken with no observer; the merged observer is attached
        // to the wrapping child instead, so it is not applied twice.
        return ListenerRegistry2.createChild(this.getDelegateOrDefault().takeNestedSnapshot(null), observer, true);
    }

    @Override
    public final void releaseAll() {
        this.getDelegateOrDefault().releaseAll();
    }

    @Override
    public final void dispatchChanges() {
        FileUtils.unsupported();
        throw null;
    }

    @Override
    public final void apply() {
        FileUtils.unsupported();
        throw null;
    }
}
