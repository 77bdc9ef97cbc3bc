/*
 * Coroutine context element that builds an adapter from a context and receives a result.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public interface ProxyCallback<S> extends CoroutineContext.Element {
    S createAdapter(CoroutineContext contextFactory);
    void onResult(Object checkNotNull);
}
