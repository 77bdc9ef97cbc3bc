package com.torvavel.weather;

public final class ParallelResultHolder {
    public final ProxyCallback<Object>[] continuations;
    public int index;
    public final ContextRef scope;
    public final Object[] results;

    /**
     * Both arrays have length size and start filled with nulls.
     */
    public ParallelResultHolder(int size, ContextRef coroutineScope) {
        this.scope = coroutineScope;
        this.results = new Object[size];
        this.continuations = new ProxyCallback[size];
    }
}
