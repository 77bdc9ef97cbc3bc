/*
 * Gives each class, on its first lookup, its own new and empty soft lazy holder.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class TypeValueFactory<T> extends ClassValue {
    @Override
    public final Object computeValue(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "type");
        SoftLazy<Object> objectSoftLazy = new SoftLazy<>();
        return objectSoftLazy;
    }
}
