/*
 * Cancels an error-reporting task once its view leaves the window. It unregisters itself first, so
 * it cancels at most once for that view.
 */
package com.torvavel.weather;

import android.view.View;

public final class TaskDetachListener
implements View.OnAttachStateChangeListener {
    public final ErrorReportingTask task;

    public TaskDetachListener(ErrorReportingTask errorReportingTask) {
        this.task = errorReportingTask;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
        this.task.cancel(null);
    }
}
