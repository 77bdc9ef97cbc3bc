/*
 * Starts a combine operation over the given flows inside a fresh ScopedCoroutine that shares the
 * caller's coroutine context. It follows the suspend-function convention: it returns
 * COROUTINE_SUSPENDED while the work is still pending and Unit once it has completed
 * synchronously.
 */
package com.torvavel.weather;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class CoroutineRunner {
    public static final Object launch(Continuation continuation, SuspendConsumer dsl, Function0 startBlock, Function3 transform, Collector[] flows) {
        CombineBlock combineOperatorFunction = new CombineBlock(null, dsl, startBlock, transform, flows);
        ScopedCoroutine scopeCoroutine = new ScopedCoroutine(continuation.getContext(), continuation, 0);
        Object result = Interpolators.startInScope(scopeCoroutine, scopeCoroutine, combineOperatorFunction);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitObject.INSTANCE;
    }
}
