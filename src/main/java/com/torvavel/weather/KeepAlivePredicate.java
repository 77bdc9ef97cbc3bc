/*
 * Two-argument lambda that combines a Boolean accumulator with a coroutine context element. It
 * yields true if the accumulator is already true or the element is a StateHolder2.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeepAlivePredicate extends Lambda implements Function2 {
    /**
     * Shared stateless instance, where 2 is the lambda's arity.
     */
    public static final KeepAlivePredicate INSTANCE = new KeepAlivePredicate(2);

    public KeepAlivePredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(((Boolean) obj).booleanValue() || (((CoroutineContext.Element) obj2) instanceof StateHolder2));
    }
}
