/*
 * Serializes long[] values element by element through a shared long element serializer. Encoding
 * writes each of the first count elements under its own index. Decoding appends one decoded long
 * per call to a LongArrayBuilder, which toBuilder seeds from an existing array.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class LongArraySerializer extends ElementSerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongValueSerializer.INSTANCE);

    @Override
    public final Object emptyValue() {
        return new long[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        // The builder takes the array itself as its data, with size set to its length, so later
        // appends land after the existing elements.
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.data = array;
        longArrayBuilder.size = array.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final void encode(ValueSink valueSink, Object obj, int count) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(valueSink, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Only indexes below count are written; a count larger than array.length makes the loop
        // throw ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            long value = array[index];
            valueSink.writeLong(this.descriptor, index, value);
        }
    }

    @Override
    public final void decode(Decoder decoder, int index, Object obj, boolean checkIndex) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(longArrayBuilder, "builder");
        long decodeLongElement = decoder.decodeLongElement(this.descriptor, index);
        // The write at data[size] below stays in bounds only if this call grows the array when it
        // is full.
        BuilderCapacity.ensureCapacity(longArrayBuilder);
        long[] data = longArrayBuilder.data;
        int size = longArrayBuilder.size;
        longArrayBuilder.size = size + 1;
        data[size] = decodeLongElement;
    }

    @Override
    public final int getSize(Object obj) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    public LongArraySerializer(ValueSource2 elementSerializer) {
        super(elementSerializer);
    }
}
