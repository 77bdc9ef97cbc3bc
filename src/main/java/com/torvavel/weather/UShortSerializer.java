/*
 * Serializer that treats UnsignedShort as an inline kotlin.UShort. Each value is written and read
 * as a plain short through the inline encoder or decoder, so its 16 bits pass through unchanged.
 */
package com.torvavel.weather;

public final class UShortSerializer implements ValueSource2 {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    /**
     * Both directions pass this descriptor, so the encoder and decoder agree on the inline
     * element.
     */
    public static final ValueClassDescriptor descriptor = AppContext.createInlineDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public final Object deserialize(ValueReader decoder) {
        return new UnsignedShort(decoder.withOption(descriptor).readShort());
    }

    @Override
    public final ElementSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Refreshable4 encoder, Object obj) {
        short newValue = ((UnsignedShort) obj).value;
        encoder.encodeInline(descriptor).encodeShort(newValue);
    }
}
