/*
 * Completion callback for one registered task. It removes the task's id from the shared
 * TaskRegistry.tasks map, sets the caller's AtomicBoolean, and calls
 * TaskRegistry.notifyEmpty(true) once the map is empty.
 */
package com.torvavel.weather;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCompletionListener implements ResultCallback {
    public final String taskId;
    public final AtomicBoolean doneFlag;

    public TaskCompletionListener(String taskId, AtomicBoolean doneFlag) {
        this.taskId = taskId;
        this.doneFlag = doneFlag;
    }

    @Override
    public void onResult(Object obj) {
        Throwable t = (Throwable) obj;
        HashMap map = TaskRegistry.tasks;
        map.remove(this.taskId);
        this.doneFlag.set(true);
        // Removing an absent id does nothing, so a repeated result still sets the flag and
        // notifies again if the map is empty.
        if (map.size() == 0) {
            TaskRegistry.notifyEmpty(true);
        }
    }
}
