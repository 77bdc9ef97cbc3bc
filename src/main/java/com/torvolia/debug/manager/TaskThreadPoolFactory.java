package com.torvolia.debug.manager;

import com.torvavel.weather.cD;
import com.torvavel.weather.wp;

final class TaskThreadPoolFactory extends cD<DebugThreadPool>
        implements wp<DebugThreadPool> {
    public static final TaskThreadPoolFactory INSTANCE = new TaskThreadPoolFactory();
    
    @Override
    public final DebugThreadPool invoke() {
        // Core 5, max 15. Threads are named Example_Debugger-1, -2, and so on.
        return new DebugThreadPool(
                5,
                15,
                "Example_Debugger");
    }

    public TaskThreadPoolFactory() {
        super(0);
    }
}
