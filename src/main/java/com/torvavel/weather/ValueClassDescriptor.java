/*
 * Serial descriptor that always reports itself inline. Its equality check requires the other
 * object to be the same class and inline. It then compares oCUgn_4 with the other's ju2Q(), the
 * arrays held by PpPU4, the element count, and each element's ju2Q() and kind in order.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ValueClassDescriptor extends TX {
    public final boolean inlined;

    public ValueClassDescriptor(String str, SerializerSource source) {
        super(str, source, 1);
        // Always true, so isInline returns true for every instance.
        this.inlined = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The arrays are compared by content through Arrays.equals, not by reference.
            if ((obj instanceof ValueClassDescriptor) && this.oCUgn_4.equals(((V80) obj).ju2Q()) && ((ValueClassDescriptor) obj).inlined && Arrays.equals((V80[]) ((ValueProvider) this.PpPU4).getValue(), (V80[]) ((ValueProvider) ((ValueClassDescriptor) obj).PpPU4).getValue())) {
                int elementsCount = ((V80) obj).W();
                int i = this.HDYaa;
                if (i == elementsCount) {
                    // Each position is compared by ju2Q() and by kind, and the first mismatch
                    // returns false.
                    for (int i2 = 0; i2 < i; i2++) {
                        if (!Intrinsics.areEqual(G5D(i2).ju2Q(), ((V80) obj).G5D(i2).ju2Q()) || !Intrinsics.areEqual(G5D(i2).getKind(), ((V80) obj).G5D(i2).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlined;
    }
}
