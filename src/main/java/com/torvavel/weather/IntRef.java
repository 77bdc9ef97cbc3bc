package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class IntRef {
    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    public IntRef() {
        this(0);
    }

    @Override
    public final String toString() {
        int i = this.element;
        int hash = hashCode();
        AppContext.checkRadix(16);
        String number = Integer.toString(hash, 16);
        Intrinsics.checkNotNullExpressionValue(number, "toString(...)");
        // Example: element 5 with identity hash 255 gives "IntRef(element = 5)@ff".
        return "IntRef(element = " + i + ")@" + number;
    }
}
