/*
 * Adapts int[] to the element serializer's array protocol. Decoding appends one decoded int at a
 * time to a GrowableIntArray, and encoding hands each of the first i elements to the sink together
 * with its index.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class IntArrayAdapter extends ElementSerializer {

    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(IntElementSerializer.INSTANCE);

    @Override
    public final Object emptyArray() {
        return new int[0];
    }

    @Override
    public final int size(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        return iArr.length;
    }

    @Override
    public final void readContent(ElementDecoder decoder, int i, Object obj, boolean z) {
        GrowableIntArray builder = (GrowableIntArray) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        int intElement = decoder.decodeIntElement(this.descriptor, i);
        BuilderCapacity.ensureCapacity(builder);
        // ensureCapacity runs before the write so that position points at a slot that exists;
        // position then moves past the new value.
        builder.data[builder.position++] = intElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        GrowableIntArray builder = new GrowableIntArray();
        // The builder starts from the given array with position at its length, so later reads
        // append after the existing elements.
        builder.data = iArr;
        builder.position = iArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeContent(ValueSink valueSink, Object obj, int i) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(valueSink, "encoder");
        Intrinsics.checkNotNullParameter(iArr, "content");
        // Only the first i elements are written; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            valueSink.moveSlots(i2, iArr[i2], this.descriptor);
        }
    }

    public IntArrayAdapter(ValueSource2 valueSource2) {
        super(valueSource2);
    }
}
