/*
 * Runnable that, when run, removes one activity-lifecycle callbacks object from one Application;
 * both are fixed at construction, so the task can be built now and run later.
 */
package com.torvavel.weather;

import android.app.Application;

public final class ActivityCallbacksUnregisterTask implements Runnable {
    public final RecreateReflection.Callbacks callback;
    public final Application application;

    public ActivityCallbacksUnregisterTask(Application application, RecreateReflection.Callbacks callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(callback);
    }
}
