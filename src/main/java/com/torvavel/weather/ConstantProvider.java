package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

/**
 * A shared no-argument function that always returns Values.EMPTY; its constructor passes arity 0
 * to ArityLambda.
 */
public final class ConstantProvider extends ArityLambda implements Function0 {

    public static final ConstantProvider INSTANCE = new ConstantProvider(0);

    @Override
    public final Object invoke() {
        return Values.EMPTY;
    }

    public ConstantProvider(int i) {
        super(i);
    }
}
