/*
 * Each call to consume throws a NullPointerException through throw null and never returns.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

public final class NothingCollector implements SuspendConsumer<Object> {
    @Override
    public final Object consume(Object obj, Continuation<? super UnitObject> continuation) {
        throw null;
    }
}
