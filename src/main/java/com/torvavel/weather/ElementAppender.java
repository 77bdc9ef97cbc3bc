/*
 * Fills a shared array in call order: each call casts its second argument to an element key,
 * stores it at the counter's current position and advances the counter.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ElementAppender implements Function2 {
    public final ArrayElement[] array;
    public final ElementCounter index;

    public ElementAppender(ArrayElement[] array, ElementCounter index) {
        this.array = array;
        this.index = index;
    }

    @Override
    public final Object invoke(Object unused, Object element) {
        UnitObject unitObject = (UnitObject) unused;
        ArrayElement.ArrayElementKey arrayElementKey = (ArrayElement.ArrayElementKey) element;
        Intrinsics.checkNotNullParameter(unitObject, "<unused var>");
        Intrinsics.checkNotNullParameter(arrayElementKey, "element");
        // The position is read before the increment, so with count 0 the first key lands in slot 0
        // and count becomes 1.
        int i = this.index.count;
        this.index.count++;
        this.array[i] = arrayElementKey;
        return UnitObject.INSTANCE;
    }
}
