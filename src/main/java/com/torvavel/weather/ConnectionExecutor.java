/*
 * Declares one operation taking an ExecutorScope, a list and a long, returning an ExecutionResult.
 */
package com.torvavel.weather;

import java.util.List;

public interface ConnectionExecutor {
    ExecutionResult execute(ExecutorScope executorScope, List list, long j);
}
