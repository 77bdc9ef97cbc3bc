/*
 * Two-method callback: execute takes a continuation and value, publish a value.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

public interface ResultCallback3 {
    Object execute(Continuation continuation, Object obj);

    void publish(Object obj);
}
