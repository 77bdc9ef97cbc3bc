/*
 * Declares one suspending call that runs a Function1 block under a runnableId.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SuspendRunner {
    Object runSuspend(String runnableId, Function1 block, Continuation continuation);
}
