/*
 * Acts as a one-argument Kotlin completion function. Under the job's lock it settles the job's
 * final shutdown cause, moves the job's state to ShutDown and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.CancellationException;

public final class JobCompletionHandler extends Lambda implements Function1 {
    public final Job job;
    public final Throwable cause;

    public JobCompletionHandler(Job job, Throwable cause) {
        super(1);
        this.job = job;
        this.cause = cause;
    }

    /**
     * The argument is the completion cause. Null or a CancellationException leaves the stored
     * cause as it is. Any other cause is attached to the stored one as suppressed. For example, a
     * stored IOException plus an IllegalStateException yields the IOException carrying the
     * IllegalStateException. With no stored cause the result is null, whatever is passed.
     */
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Holding the job's lock makes the cause write and the state change one step for code that
        // synchronizes on the same lock.
        synchronized (this.job.lock) {
            Throwable exception;
            Throwable wrapped;
            // A non-cancellation completion cause is attached to the stored cause as suppressed.
            if (this.cause != null && (wrapped = this.cause) != null && cause != null && !(cause instanceof CancellationException) ) {
                AppUtil.addSuppressedSafe(wrapped, cause);
                exception = wrapped;
            } else if (this.cause != null) exception = this.cause; else exception = null;
            this.job.shutdownCause = exception;
            this.job.state.updateState(null, Job.State.ShutDown);
        }
        return UnitObject.INSTANCE;
    }
}
