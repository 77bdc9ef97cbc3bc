/*
 * Coroutine context element that acts as a DurationScale. Its scale factor comes from a
 * snapshot-backed float state that starts at 1.0. Because it registers under DurationScale.Key,
 * adding it to a context replaces any other DurationScale already there. The remaining context
 * operations use the standard Element defaults.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public final class FloatContextElement implements DurationScale {
    public final MutableFloatValue state = new MutableFloatValue(1.0f);

    @Override
    public final Object fold(BinaryFunction binaryFunction, Object obj) {
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, binaryFunction);
    }

    @Override
    public final float getScaleFactor() {
        SnapshotValue snapshotValue = this.state;
        // Reads the state's current record on each call rather than caching it, so writes to state
        // take effect on the next read.
        return ListenerRegistry2.readRecord(snapshotValue.head, snapshotValue).value;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext contextRef) {
        return CoroutineContext.Element.DefaultImpls.plus(this, contextRef);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return DurationScale.Key.INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }
}
