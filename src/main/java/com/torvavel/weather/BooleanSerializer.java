/*
 * Singleton serializer for Boolean values: deserialize reads the value through
 * decoder.isVisible(), serialize writes it with encodeBoolean, and the descriptor is a primitive
 * one named "kotlin.Boolean" of the boolean kind.
 */
package com.torvavel.weather;

public final class BooleanSerializer implements ValueSource2 {
    public static final BooleanSerializer instance;
    public static final PrimitiveSerialDescriptor descriptor;

    @Override
    public Object deserialize(ValueReader decoder) {
        return decoder.isVisible();
    }

    @Override
    public void serialize(Refreshable4 encoder, Object obj) {
        // A null obj fails on unboxing, and any non-Boolean fails the cast.
        encoder.encodeBoolean(((Boolean) obj).booleanValue());
    }

    static {
        BooleanSerializer booleanSerializer = new BooleanSerializer();
        instance = booleanSerializer;
        descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", SpecKind.BooleanKind.INSTANCE);
    }

    @Override
    public ElementSchema getDescriptor() {
        return descriptor;
    }
}
