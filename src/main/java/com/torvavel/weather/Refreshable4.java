/*
 * Encoder that writes primitives and null directly and opens structures through beginStructure,
 * which every begin-style default forwards to. encodeValue hands this encoder and the value to the
 * given serializer, and the serializer then drives the calls.
 */
package com.torvavel.weather;

/** Encoder: writes primitive values, or opens a structure whose elements a {@link ValueSink} writes. */
public interface Refreshable4 {
    ValueSink beginStructure(ElementSchema descriptor);

    default ValueSink begin(ElementSchema descriptor) {
        return beginStructure(descriptor);
    }

    default ValueSink beginWriting(ElementSchema descriptor) {
        return beginStructure(descriptor);
    }

    default ValueSink beginWrite(ElementSchema descriptor) {
        return beginStructure(descriptor);
    }

    default ValueSink resolveValue(ElementSchema descriptor) {
        return beginStructure(descriptor);
    }

    /**
     * size is ignored, so a collection opens the same way as any other structure.
     */
    default ValueSink beginCollection(ElementSchema descriptor, int size) {
        return beginStructure(descriptor);
    }

    Refreshable4 encodeInline(ElementSchema descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeInt(int value);

    void encodeNull();

    /**
     * Empty by default, so an implementation that needs no non-null marker can leave it alone.
     */
    default void markNotNull() {
    }

    default <T> void encodeValue(Source2<? super T> serializer, T value) {
        serializer.serialize(this, value);
    }
}
