package com.torvavel.weather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block launched in AppScope (RequestReceiver, LocalPlaceFragment). What it did is not in
 * this copy of the app, so it completes at once.
 */
public final class ScopeBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public ScopeBlock(int kind, Continuation<? super Unit> continuation) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
