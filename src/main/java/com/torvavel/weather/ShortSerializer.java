/*
 * Singleton serializer moving Kotlin Short values to and from the encoder and decoder, described
 * as the primitive "kotlin.Short".
 */
package com.torvavel.weather;

/**
 * Short 值的序列化器。
 */
public final class ShortSerializer implements ValueSource2 {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveSerialDescriptor shortDescriptor =
            new PrimitiveSerialDescriptor("kotlin.Short", SpecKind.SingletonVariantH.INSTANCE);
    @Override
    public Object deserialize(ValueReader decoder) {
        return decoder.readShort();
    }
    @Override
    public void serialize(Refreshable4 encoder, Object value) {
        // Any Number is accepted and narrowed, e.g. an Integer 70000 is written as 4464.
        encoder.encodeShort(((Number)value).shortValue());
    }
    @Override
    public ElementSchema getDescriptor() {
        return shortDescriptor;
    }
}
