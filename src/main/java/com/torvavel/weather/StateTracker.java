/*
 * Holds the latest value of some tracked state and pushes changes to registered consumers on the
 * main thread executor. Subclasses supply the start, stop and read logic, and updateValue compares
 * values under a lock so that consumers are notified only on a change.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class StateTracker<T> {
    public final Context appContext;
    /**
     * Starts null and is written here only inside the lock.
     */
    public T latestValue;
    public final Object lock;
    public final LinkedHashSet<ValueConsumer<T>> listeners;
    public final TaskExecutor taskExecutor;

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract T readValue();

    public StateTracker(Context context, TaskExecutor taskExecutor) {
        Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.taskExecutor = taskExecutor;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public final void updateValue(T newValue) {
        synchronized (this.lock) {
            T t = this.latestValue;
            // A null current value always counts as a change, so updating with true and then true
            // again sends one notification.
            if (t == null || !t.equals(newValue)) {
                this.latestValue = newValue;
                // The copy is made while the lock is held, so later changes to the set do not
                // affect this round of notifications.
                List list = kotlin.collections.CollectionsKt.toList(this.listeners);
                // Listeners are notified on the executor from a snapshot of the set.
                this.taskExecutor.getMainThreadExecutor().execute(new ListenerNotifier(list, this));
            }
            UnitObject unitObject = UnitObject.INSTANCE;
        }
    }
}
