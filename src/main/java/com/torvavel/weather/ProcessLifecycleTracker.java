/*
 * Single shared lifecycle owner whose registry reports resume through counts of resumed
 * activities. Activity resumes call activityResumed; the handler must be set before a later resume
 * reaches the branch that uses it.
 */
package com.torvavel.weather;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Tracks the process lifecycle for the entire app.
 */
public final class ProcessLifecycleTracker implements LifecycleOwner {
    /**
     * Shared instance; the registry and counters live in this one object.
     */
    public static final ProcessLifecycleTracker INSTANCE = new ProcessLifecycleTracker();
    public Handler handler;
    public int startedCount;
    public int resumedCount;
    /**
     * Starts true so that only the very first 0 to 1 resume dispatches ON_RESUME.
     */
    public boolean isFirstResume = true;
    public boolean stopPending = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Delayed runnable posted to the handler elsewhere; a resume removes it before it can run.
     */
    public final TaskRunnable3 delayedStopRunnable = new TaskRunnable3(this, 8);
    public final Object tag = new Object() {
    };

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Counts resumed activities; only the change from 0 to 1 does anything, so a second activity
     * resuming while one is already resumed changes only the count.
     */
    public final void activityResumed() {
        resumedCount += 1;
        if (resumedCount == 1) {
            if (isFirstResume) {
                // the process was paused, so dispatch ON_RESUME
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                isFirstResume = false;
            } else {
                // remove delayed work!
                Intrinsics.checkNotNull(handler);
                // Later 0 to 1 resumes dispatch nothing; they only cancel the pending delayed
                // runnable, and a null handler throws here.
                handler.removeCallbacks(delayedStopRunnable);
            }
        }
    }

    /**
     * Registers callbacks on an activity after null checks on both arguments.
     */
    public static final class LifecycleRegistrar {
        public static final void registerCallbacks(
                Activity activity,
                Application.ActivityLifecycleCallbacks callback
        ) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(callback, "callback");
            activity.registerActivityLifecycleCallbacks(callback);
        }
    }
}
