/*
 * Two-argument function object returning its first argument unless it is null, in which case it
 * returns the second, which may also be null.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirstNonNull extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final static FirstNonNull INSTANCE = new FirstNonNull(2);

    public FirstNonNull(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return first == null ? second : first;
    }
}
