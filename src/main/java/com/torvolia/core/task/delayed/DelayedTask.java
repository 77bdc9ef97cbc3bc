/*
 * Runs work in two timed steps, prepare and execute, on the scheduler from ExecutorProvider, with
 * delays supplied by the subclass. schedulePrepare arms the prepare timer. When that timer fires
 * before prepare has completed, it calls start, and runTask then either schedules the execute
 * timer or calls onExecute at once. The subclass reports outcomes through onTaskCompleted and
 * onTaskCancelled. These cancel timers that have not yet fired, record which steps finished and
 * notify onStateChanged. A cancelled step retries runTask, but the started flag lets runTask
 * proceed only once per instance.
 */
package com.torvolia.core.task.delayed;

import com.torvolia.core.common.base.BaseAdResponse;
import com.torvolia.core.common.base.BaseTask;
import com.torvolia.core.common.executor.ExecutorProvider;
import com.torvolia.core.common.executor.TaskRunnable;
import com.torvolia.core.common.executor.TaskScheduler;

import java.util.ArrayList;
import java.util.List;

public abstract class DelayedTask extends BaseTask {
    private static final String TAG = "d";
    public static final int TASK_PREPARE = 0;
    public static final int TASK_EXECUTE = 1;

    TaskRunnable prepareTask;
    TaskRunnable executeTask;
    boolean started;
    boolean prepared;
    boolean executed;
    /**
     * Ids of completed steps in completion order; duplicates are kept, and the size check in
     * onTaskCompleted depends on this.
     */
    private List<Integer> completedTasks = new ArrayList<>(4);
    /**
     * 0 while prepare is unresolved, 1 after prepare completed, 2 after prepare was cancelled;
     * releaseTask reads this to decide whether to keep a pending execute timer.
     */
    int state = 0;
    boolean background;
    TaskScheduler taskRunner;


    public DelayedTask(boolean background, BaseAdResponse baseAdResponse) {
        super(baseAdResponse);
        this.background = background;
        taskRunner = ExecutorProvider.getScheduler();
    }

    public static void start(DelayedTask task) {
        task.runTask();
    }

    private void runTask() {
        // Guards against a second run from the prepare timer, a cancellation or a direct start
        // call.
        if (started) {
            return;
        }

        started = true;

        if (shouldExecute()) {
            executeTask = new TaskRunnable() {
                @Override
                public final void run() {
                    executed = true;
                    // If prepare already completed, the step is marked executed but onExecute is
                    // skipped.
                    if (isPrepareDone()) {
                        return;
                    }
                    onExecute();
                }
            };
            // The final false argument is passed for both timers; delays come from getExecuteDelay
            // and getPrepareDelay.
            taskRunner.schedule(executeTask, getExecuteDelay(), false);
            onTaskDispatched(DelayedTask.TASK_EXECUTE, this);
        } else {
            onExecute();
        }
    }

    public final void schedulePrepare() {
        prepareTask = new TaskRunnable() {
            @Override
            public final void run() {
                prepared = true;
                // A completed prepare means no fallback start is needed; otherwise the timer
                // firing triggers the main run.
                if (isPrepareDone()) {
                    return;
                }
                start(DelayedTask.this);
            }
        };
        taskRunner.schedule(prepareTask, getPrepareDelay(), false);
        onTaskDispatched(DelayedTask.TASK_PREPARE, this);
    }

    public final boolean isPrepareDone() {
        return completedTasks.contains(TASK_PREPARE);
    }

    public final boolean isPrepared() {
        return prepared;
    }

    public final boolean isExecuted() {
        return executed;
    }


    @Override
    public final void onTaskCompleted(int taskId, Object result) {
        if (taskId == TASK_PREPARE) {
            state = 1;
        }
        releaseTask(taskId, true);
        completedTasks.add(taskId);
        onStateChanged(true, taskId);
        // onTaskResult fires only when prepare completes second. For example, execute completes
        // and adds 1, then prepare adds 0, giving size 2. If prepare completes first the size is 1
        // and no result is delivered.
        if (taskId == TASK_PREPARE && completedTasks.size() == 2)
            onTaskResult(taskId, result);
    }

    @Override
    public final void onTaskCancelled(int taskId) {
        if (taskId == TASK_PREPARE) {
            state = 2;
        }
        releaseTask(taskId, false);
        onStateChanged(false, taskId);
        // A cancellation falls through to the main run, which does nothing if it has already
        // started.
        runTask();
    }


    // Cancels a pending timer that has not fired yet; a pending execute timer is kept
    // on failure while the prepare step has not finished.
    private void releaseTask(int taskId, boolean isCompleted) {
        if (taskId == TASK_PREPARE) {
            if (prepareTask != null && !prepared) {
                taskRunner.cancel(prepareTask);
                prepareTask = null;
                return;
            }
        }
        if (taskId == TASK_EXECUTE && executeTask != null && !executed) {
            if (!isCompleted && state == 0) {
                return;
            }
            taskRunner.cancel(executeTask);
            executeTask = null;
        }
    }

    public abstract void onTaskDispatched(int type, BaseTask task);

    public abstract void onStateChanged(boolean isRunning, int taskType);

    public abstract void onTaskResult(int type, Object result);


    public abstract boolean shouldExecute();

    public abstract long getPrepareDelay();

    public abstract long getExecuteDelay();

    public abstract void onExecute();
}
