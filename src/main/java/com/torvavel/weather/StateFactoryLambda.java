/*
 * Kotlin no-argument function that returns a new SyncLocks on each call.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class StateFactoryLambda implements Function0 {

    @Override
    public final Object invoke() {
        return new SyncLocks();
    }
}
