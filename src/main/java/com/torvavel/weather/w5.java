package com.torvavel.weather;

/**
 * Reads the elements of one structure, each by its descriptor and index (the role of
 * kotlinx.serialization's CompositeDecoder, over the app's own ElementSchema).
 */
public interface w5 {
    long decodeLongElement(ElementSchema descriptor, int index);

    String decodeStringElement(ElementSchema descriptor, int index);

    double decodeDoubleElement(ElementSchema descriptor, int index);

    float decodeFloatElement(ElementSchema descriptor, int index);

    char decodeCharElement(ArrayType descriptor, int index);

    short decodeShortElement(ArrayType descriptor, int index);

    int decodeIntElement(ElementSchema descriptor, int index);

    Object decodeSerializableElement(ElementSchema descriptor, int index, Deserializer deserializer, Object previousValue);

    Object decodeNullableSerializableElement(ElementSchema descriptor, int index, Deserializer deserializer, Object previousValue);

    boolean decodeBooleanElement(ElementSchema descriptor, int index);

    byte decodeByteElement(ArrayType descriptor, int index);

    ValueReader decodeNestedElement(ArrayType descriptor, int index);

    void endStructure(ElementSchema descriptor);
}
