/*
 * Serializes char arrays through an element-by-element collection framework whose base is
 * ElementSerializer. Decoding builds the result in a Q1 builder: G5D wraps an existing array as a
 * builder, oeTm appends one decoded char per call, and PpPU4 supplies an empty array. Encoding
 * writes each char under its index with fXLg.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class CharArraySerializer extends ElementSerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(b2.oCUgn);

    @Override
    public final Object G5D(Object obj) {
        char[] chars = (char[]) obj;
        Intrinsics.checkNotNullParameter(chars, "<this>");
        Q1 q1 = new Q1();
        q1.oCUgn = chars;
        q1.KeS = chars.length;
        // Called with 10 right after the builder is set up, before any char is appended.
        q1.KeS(10);
        return q1;
    }

    @Override
    public final Object PpPU4() {
        // Fresh empty array, used as the empty value for this serializer.
        return new char[0];
    }

    @Override
    public final int W(Object obj) {
        char[] chars = (char[]) obj;
        Intrinsics.checkNotNullParameter(chars, "<this>");
        return chars.length;
    }

    @Override
    public final void fXLg(ValueSink valueSink, Object obj, int size) {
        char[] content = (char[]) obj;
        Intrinsics.checkNotNullParameter(valueSink, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes the first size chars by index, so size must not exceed content.length or the loop
        // throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            valueSink.writeChar(this.descriptor, index, content[index]);
        }
    }

    @Override
    public final void oeTm(w5 decoder, int index, Object obj, boolean checkIndex) {
        Q1 q1 = (Q1) obj;
        Intrinsics.checkNotNullParameter(q1, "builder");
        char value = decoder.S(this.descriptor, index);
        // BuilderCapacity.HDYaa runs on the builder before the slot at position KeS is written,
        // and the array is read only after that call.
        BuilderCapacity.HDYaa(q1);
        char[] chars = q1.oCUgn;
        int position = q1.KeS;
        // Post-increment: the char lands at the old count, and the count then grows by one.
        q1.KeS = position + 1;
        chars[position] = value;
    }

    public CharArraySerializer(ValueSource2 valueSource2) {
        super(valueSource2);
    }
}
