/*
 * Array-style serializer for LongArrayWrapper values. It encodes each long in order through
 * per-index slots. On decoding, it starts from an empty wrapper or a builder and appends each
 * decoded long to a growable LongArrayWrapperBuilder.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class LongArrayWrapperSerializer extends ArraySerializerBase {
    public static final LongArrayWrapperSerializer INSTANCE = new LongArrayWrapperSerializer(LongValueSerializer.INSTANCE);

    @Override
    public final Object toBuilder(Object obj) {
        // The builder starts on the wrapper's own storage array with size equal to its length,
        // then is asked for capacity 10.
        long[] values = ((LongArrayWrapper) obj).storage;
        Intrinsics.checkNotNullParameter(values, "$this$toBuilder");
        LongArrayWrapperBuilder builder = new LongArrayWrapperBuilder();
        builder.array = values;
        builder.size = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // Decoding starts from a zero-length array.
        return new LongArrayWrapper(new long[0]);
    }

    @Override
    public final int size(Object obj) {
        long[] values = ((LongArrayWrapper) obj).storage;
        Intrinsics.checkNotNullParameter(values, "$this$collectionSize");
        return values.length;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object obj, int i) {
        long[] values = ((LongArrayWrapper) obj).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes only the first i values, so i must not exceed the array length or indexing
        // throws.
        for (int index = 0; index < i; index++) {
            encoder.readSlot(this.descriptor, index).writeLong(values[index]);
        }
    }

    @Override
    public final void deserialize(StructureDecoder decoder, int i, Object obj, boolean z) {
        LongArrayWrapperBuilder builder = (LongArrayWrapperBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The index i only selects which element to decode; the value is always appended at the
        // builder's current size, for example size 3 stores at position 3 and becomes 4.
        long value = decoder.elementDecoder(this.descriptor, i).decodeLong();
        ArrayBuilderSupport.ensureCapacity(builder);
        long[] array = builder.array;
        int position = builder.size;
        builder.size = position + 1;
        array[position] = value;
    }

    public LongArrayWrapperSerializer(ValueSource2 elementSerializer) {
        super(elementSerializer);
    }
}
