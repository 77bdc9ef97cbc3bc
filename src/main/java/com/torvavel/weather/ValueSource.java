/*
 * A CoroutineJob whose value can be read directly or awaited by suspending.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ValueSource<T> extends CoroutineJob {
    public T getValue();
    public Object awaitValue(ContinuationImpl frame);
}
