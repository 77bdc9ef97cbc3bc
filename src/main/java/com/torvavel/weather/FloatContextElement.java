package com.torvavel.weather;

public final class FloatContextElement implements DurationScale {
    /**
     * Starts at 1.0, so the scale factor is 1 until the state is changed.
     */
    public final MutableFloatValue state = new MutableFloatValue(1.0f);

    @Override
    public final Object fold(BinaryFunction binaryFunction, Object obj) {
        return ContextRef.ContextElement.Defaults.fold(this, obj, binaryFunction);
    }

    @Override
    public final float getScaleFactor() {
        SnapshotValue snapshotValue = this.state;
        // Reads the state's current record on every call, so the result follows later updates.
        return ListenerRegistry2.readRecord(snapshotValue.head, snapshotValue).value;
    }

    @Override
    public final ContextRef plus(ContextRef contextRef) {
        return ContextRef.ContextElement.Defaults.plus(this, contextRef);
    }

    @Override
    public final <E extends ContextRef.ContextElement> E get(ContextRef.ContextKey<E> contextKey) {
        return ContextRef.ContextElement.Defaults.get(this, contextKey);
    }

    @Override
    public final ContextRef.ContextKey getKey() {
        // Every instance reports the same key, DurationScale.Key.
        return DurationScale.Key.INSTANCE;
    }

    @Override
    public final ContextRef minusKey(ContextRef.ContextKey<?> contextKey) {
        return ContextRef.ContextElement.Defaults.minusKey(this, contextKey);
    }
}
