/*
 * ProxyCallback that also exposes a CoroutineContext through getStore and can copy itself.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public interface StateHolder2<S> extends ProxyCallback<S> {
    CoroutineContext getStore();

    StateHolder2<S> copy();
}
