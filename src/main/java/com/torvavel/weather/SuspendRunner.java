package com.torvavel.weather;

public interface SuspendRunner {
    /**
     * Implementations run block under runnableId, with continuation used for the suspending call.
     */
    Object runSuspend(String runnableId, yp block, R7 continuation);
}
