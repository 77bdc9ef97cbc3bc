package com.torvavel.weather;

public interface ProxyCallback<S> extends ContextRef.ContextElement {
    /**
     * Builds an adapter from the given context, and onResult receives the outcome.
     */
    S createAdapter(ContextRef contextFactory);
    void onResult(Object checkNotNull);
}
