/*
 * Builds the pool that DebugTaskManager uses: core size 5, maximum 15, and threads named
 * Example_Debugger-n. Because DebugThreadPool's queue is unbounded, at most the 5 core threads
 * ever run.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class TaskThreadPoolFactory extends Lambda<DebugThreadPool>
        implements Function0<DebugThreadPool> {
    public static final TaskThreadPoolFactory INSTANCE = new TaskThreadPoolFactory();
    
    @Override
    public final DebugThreadPool invoke() {
        return new DebugThreadPool(
                5,
                15,
                "Example_Debugger");
    }

    public TaskThreadPoolFactory() {
        super(0);
    }
}
