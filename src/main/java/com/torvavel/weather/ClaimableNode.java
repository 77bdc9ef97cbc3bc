/*
 * Tracks whether a single slot is claimed, using one volatile state field reached only through
 * STATE_UPDATER. tryClaim succeeds only while the field is null and then stores
 * WeatherUtils2.NONE. takeSlots resets the field to null and returns AdLoader2.EMPTY, so a later
 * tryClaim can succeed again.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ClaimableNode extends FlowSlot<StateMachine<?>> {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ClaimableNode.class, Object.class, "_state$volatile");
    private volatile Object _state$volatile;

    @Override
    public final Continuation[] takeSlots(Input input) {
        STATE_UPDATER.set(this, null);
        return AdLoader2.EMPTY;
    }

    @Override
    public final boolean tryClaim(Input input) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
        if (atomicReferenceFieldUpdater.get(this) != null) {
            return false;
        } else {
            atomicReferenceFieldUpdater.set(this, WeatherUtils2.NONE);
            return true;
        }
    }
}
