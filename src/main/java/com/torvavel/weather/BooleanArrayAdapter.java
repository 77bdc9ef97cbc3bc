/*
 * Serializes and deserializes boolean arrays one element at a time, with the shared INSTANCE built
 * on BooleanSerializer.instance. Encoding writes the first i booleans as indexed elements.
 * Decoding works through a BooleanArrayBuilder: toBuilder seeds it from an existing array, and
 * each readElement call then appends one decoded value at the builder's position.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanArrayAdapter extends ElementSerializer {
    public static final BooleanArrayAdapter INSTANCE = new BooleanArrayAdapter(BooleanSerializer.instance);

    public BooleanArrayAdapter(ValueSource2 valueSource2) {
        super(valueSource2);
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        // The builder starts from the given array with position at its end, so values appended by
        // later readElement calls land after the existing ones.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeContent(ValueSink encoder, Object obj, int i) {
        boolean[] content = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeBooleanElement(descriptor, i2, content[i2]);
        }
    }

    @Override
    public final void readElement(Decoder decoder, int i, Object obj, boolean z) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        boolean content = decoder.decodeBooleanElement(descriptor, i);
        // Growing before the write keeps buffer[position] in range; position then moves one past
        // the new value, e.g. from 3 to 4.
        BuilderCapacity.grow(builder);
        boolean[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = content;
    }
}
