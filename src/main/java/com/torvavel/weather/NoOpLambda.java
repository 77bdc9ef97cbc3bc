/*
 * A one-argument function that casts its input to ValueAnimatorSink and returns Unit without
 * touching it. It is shared through a single instance.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda extends Lambda implements Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda(1);

    @Override
    public final Object invoke(Object obj) {
        ValueAnimatorSink animationAgent = (ValueAnimatorSink) obj;
        return UnitObject.INSTANCE;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
