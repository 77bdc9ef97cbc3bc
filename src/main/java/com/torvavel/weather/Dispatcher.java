/*
 * A single-method contract that runs a two-argument block with a continuation wrapper.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

public interface Dispatcher {
    Object dispatch(Function2 block, ContinuationWrapper continuation);
}
