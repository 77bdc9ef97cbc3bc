package com.torvavel.weather;

public interface StateHolder2<S> extends ProxyCallback<S> {
    ContextRef getStore();

    /**
     * copy returns a holder with the same state type S.
     */
    StateHolder2<S> copy();
}
