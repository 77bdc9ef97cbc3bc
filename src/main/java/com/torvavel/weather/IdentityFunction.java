/*
 * Singleton one-argument Kotlin lambda that returns its argument unchanged, null included;
 * INSTANCE is the shared copy handed to the Saver in DefaultHolder2.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    @Override
    public final Object invoke(Object convinient) {
        return convinient;
    }

    public IdentityFunction(int arity) {
        super(arity);
    }
}
