/*
 * Serializer for single bytes: serialize narrows the incoming Number and passes it to the encoder,
 * deserialize reads one byte back, and descriptor names the primitive kotlin.Byte.
 */
package com.torvavel.weather;

public final class ByteSerializer implements ValueSource2 {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", SpecKind.SingletonVariantB.INSTANCE);

    @Override
    public final ElementSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Refreshable4 encoder, Object obj) {
        // Number.byteValue narrows silently, so an Integer 300 is encoded as 44.
        encoder.encodeByte(((Number) obj).byteValue());
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        return decoder.readByte();
    }
}
