/*
 * Singleton serializer for Int: its descriptor names the primitive "kotlin.Int", decoding reads an
 * int and boxes it, and encoding writes a number's intValue.
 */
package com.torvavel.weather;

/**
 * 对应 Kotlin 的 [kotlin.Int] 原语。用于把 JVM 上的 Int 映射到序列化流中。
 */
public final class IntSerializer implements ValueSource2 {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", SpecKind.SingletonVariantF.INSTANCE);

    @Override
    public ElementSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueReader decoder) {
        return Integer.valueOf(decoder.readInt());
    }

    @Override
    public void serialize(Refreshable4 encoder, Object value) {
        // Any Number is accepted and narrowed by intValue; for example, 3000000000L is written as
        // -1294967296.
        encoder.encodeInt(((Number) value).intValue());
    }
}
