/*
 * An action run inside a coroutine scope, which returns its result or resumes through the given
 * continuation.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CoroutineScope;

public interface SuspendAction<T> {
    Object invoke(CoroutineScope coroutineScope, ContinuationWrapper cs);
}
