/*
 * Two-argument function that takes the low 32 bits of a packed size, passes them through the
 * vertical alignment and returns the result as a PackedIntPair.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

public final class UnsignedIndexLambda extends Lambda implements Function2 {
    public final LayoutAlignment.Vertical integrator;

    @Override
    public final Object invoke(Object input, Object clockArg) {
        // Only the low half of the input is used; for example, value 0x0000000A00000014 gives 20,
        // which goes to align as its second argument with 0 as the first.
        long packedSize = ((OffsetInput) input).value;
        FrameClock clock = (FrameClock) clockArg;
        // Aligned value goes into the low 32 bits, the high 32 bits stay zero.
        long packed = 0xffffffffL & this.integrator.align(0, (int) (packedSize & 4294967295L)) | (long) 0 << 32;
        return new PackedIntPair(packed);
    }

    public UnsignedIndexLambda(LayoutAlignment.Vertical integerExpression) {
        super(2);
        this.integrator = integerExpression;
    }
}
