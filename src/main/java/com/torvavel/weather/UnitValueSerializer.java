/*
 * Serializer for kotlin.Unit that hands encoding, decoding and the descriptor to an
 * ObjectSerializer built around Unit.INSTANCE.
 */
package com.torvavel.weather;

import kotlin.Unit;

public final class UnitValueSerializer implements KSerializer {
    public static final UnitValueSerializer instance = new UnitValueSerializer();
    public final ObjectSerializer<Unit> delegate = new ObjectSerializer<>(Unit.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder is still consumed, but Unit.INSTANCE is returned directly.
        this.delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Unit unit = (Unit) value;
        this.delegate.serialize(encoder, unit);
    }
}
