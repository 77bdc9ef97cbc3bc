/*
 * Reader interface for primitive values plus name, scale, unit and flag getters. The ElementSchema
 * methods work per element, and readAs decodes through a Deserializer.
 */
package com.torvavel.weather;

public interface ValueReader {
    char readChar();
    short readShort();
    w5 resolveValue(ElementSchema elementSchema);
    EntityAdapter getUnit();
    String getName();
    double getScale();
    boolean isVisible();
    boolean isEnabled();
    float readFloat();
    long readLong();
    int readIntFor(ElementSchema elementSchema);
    int readInt();
    byte readByte();
    ValueReader withOption(ElementSchema elementSchema);
    <T> T readAs(Deserializer<? extends T> deserializer);
}
