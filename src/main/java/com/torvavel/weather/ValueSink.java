/*
 * A write-side contract for slot-based storage. Callers address a position u and write typed
 * values under an ElementSchema or ArrayType; they can also move slots, test presence and call
 * finish for a schema.
 */
package com.torvavel.weather;

public interface ValueSink {

    Refreshable4 readSlot(ArrayType t, int u);

    boolean isPresent(ElementSchema s, int u);

    /**
     * Unlike the writers, this method takes the schema as its last argument.
     */
    void moveSlots(int u, int v, ElementSchema s);

    void writeBoolean(ElementSchema s, int u, boolean v);

    void writeByte(ArrayType t, int u, byte v);

    void writeChar(ArrayType t, int u, char v);

    void writeShort(ArrayType t, int u, short v);

    void writeFloat(ElementSchema s, int u, float v);

    void writeLong(ElementSchema s, int u, long v);

    void writeDouble(ElementSchema s, int u, double v);

    void finish(ElementSchema s);

    void writeString(ElementSchema s, int u, String v);

    <T> void writeTracked(ElementSchema s, int u, Source2<? super T> x, T v);

    <T> void writeTrackedValue(ElementSchema s, int u, Source2<? super T> x, T v);

}
