/*
 * Makes a lock-free, one-time decision. The first proposal whose node wins a compare-and-set
 * against the UNDECIDED sentinel becomes the outcome that every later caller sees. Subclasses
 * build the candidate node, and complete receives each caller's own proposal along with the
 * settled result.
 */
package com.torvavel.weather;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus<T> extends AtomicStep {
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus$volatile");
    private volatile Object _consensus$volatile = ViewFinder.UNDECIDED;

    public abstract ProxyHolder createNode(Object value);

    public abstract void complete(T value, Object result);

    @Override
    public final Object decide(Object proposal) {
        Object result = CONSENSUS_UPDATER.get(this);
        if (result == ViewFinder.UNDECIDED) {
            // The node is built before any CAS, so a losing caller's node is thrown away; the
            // re-read skips the CAS when another thread has already decided.
            Object update = createNode(proposal);
            result = CONSENSUS_UPDATER.get(this);
            if (result == ViewFinder.UNDECIDED) {
                // Retries only while the field still reads UNDECIDED, and adopts whatever value
                // another thread set.
                while (true) {
                    if (CONSENSUS_UPDATER.compareAndSet(this, ViewFinder.UNDECIDED, update)) {
                        result = update;
                        break;
                    }
                    result = CONSENSUS_UPDATER.get(this);
                    if (result != ViewFinder.UNDECIDED) {
                        break;
                    }
                }
            }
        }
        // Runs for every caller, winner or loser, and always with the decided value.
        this.complete((T) proposal, result);
        return result;
    }
}
