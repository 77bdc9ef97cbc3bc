/*
 * Fixed-size parallel arrays of results and continuations, both sized by the constructor argument,
 * plus an int cursor starting at 0 and the CoroutineContext they share.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public final class ParallelResultHolder {
    public final ProxyCallback<Object>[] continuations;
    public int index;
    public final CoroutineContext scope;
    public final Object[] results;

    public ParallelResultHolder(int size, CoroutineContext coroutineScope) {
        this.scope = coroutineScope;
        this.results = new Object[size];
        this.continuations = new ProxyCallback[size];
    }
}
