/*
 * Exposes the coroutine context of whatever implements it.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextHolder {
    public CoroutineContext getCoroutineContext();
}
