/*
 * Tracks one job state in a single volatile field that is changed only by compare-and-set, so
 * concurrent callers never take a lock. addWaiter adds select clauses to a list kept in that field
 * until the job is completed or cancelled. onError, also reached through invoke with a Throwable,
 * replaces any state except completed with the cancelled marker, and that drops any clauses
 * already registered. Both methods start again from a fresh read whenever another thread changed
 * the field first.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DeferredJob<R> extends ErrorHandlingBase implements SelectHandler, ClosedMarker {
    /**
     * Updater for state$volatile. The field name string must match the declared field, or
     * newUpdater throws when the class is initialised.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DeferredJob.class, Object.class,
            "state$volatile");
    private volatile Object state$volatile;

    @Override
    public final boolean trySelect(Object clause, Object result) {
        return addWaiter(clause) == 0;
    }

    @Override
    public final void onCleanup(PointerSegment<?> segment, int index) {}

    @Override
    public final Object invoke(Object obj) {
        onError((Throwable) obj);
        return UnitObject.INSTANCE;
    }

    // Returns 3 when already completed, 2 when cancelled, 1 when the clause was registered
    public final int addWaiter(Object clause) {
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object state = updater.get(this);
            // While a PendingState is stored, the loop keeps re-reading without returning, waiting
            // for another thread to replace it.
            if (state instanceof PendingState) {
                continue;
            }
            if (Checks.areEqual(state, AppContext.stateCompleted) ? true : state instanceof DeferredJob.Selected) {
                return 3;
            }
            if (Checks.areEqual(state, AppContext.stateCancelled)) {
                return 2;
            }
            // The registered marker holds no clauses yet, so the first clause replaces it with a
            // one-element list.
            boolean registered = Checks.areEqual(state, AppContext.stateRegistered);
            int swapped = 0;
            if (registered) {
                List list = ListFactory.listOf(clause);
                do {
                    if (updater.compareAndSet(this, state, list)) {
                        swapped = 1;
                        break;
                    }
                } while (updater.get(this) == state);
                if (swapped != 0) {
                    return 1;
                }
                continue;
            }
            if (!(state instanceof List)) {
                throw new IllegalStateException(("Unexpected state: " + state).toString());
            }
            // A later clause is stored by swapping in the list CollectionOps.plus builds from the
            // current clauses plus this one; for example [a] becomes [a, b].
            ArrayList list = CollectionOps.plus((Collection) state, clause);
            do {
                if (updater.compareAndSet(this, state, list)) {
                    swapped = 1;
                    break;
                }
            } while (updater.get(this) == state);
            if (swapped != 0) {
                return 1;
            }
        }
    }

    @Override
    public final void onComplete(UnitObject value) {}

    @Override
    public final void onError(Throwable th) {
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object state = updater.get(this);
            if (state == AppContext.stateCompleted) {
                return;
            }
            StateMarker cancelled = AppContext.stateCancelled;
            do {
                if (updater.compareAndSet(this, state, cancelled)) {
                    return;
                }
            } while (updater.get(this) == state);
        }
    }

    public final class Selected {}
}
