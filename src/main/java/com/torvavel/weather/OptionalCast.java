/*
 * Function of one argument, shared through INSTANCE, that narrows an ArrayElementKey to
 * SpecificElement.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public final class OptionalCast extends Lambda implements Mapper {
    public static final OptionalCast INSTANCE = new OptionalCast(1);

    public OptionalCast(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayElement.ArrayElementKey key = (ArrayElement.ArrayElementKey) obj;
        // A key of any other type, or a null key, maps to null.
        return key instanceof SpecificElement ? (SpecificElement) key : null;
    }
}
