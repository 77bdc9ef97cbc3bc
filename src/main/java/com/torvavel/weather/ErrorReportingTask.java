/*
 * Job whose onError passes any failure, together with the job's context, to
 * CoroutineErrorHandler.handleException and then returns true.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public class ErrorReportingTask extends Job<UnitObject> {
    public ErrorReportingTask(CoroutineContext coroutineScope, boolean z) {
        super(coroutineScope, z);
    }

    @Override
    public final boolean onError(Throwable th) {
        CoroutineErrorHandler.handleException(this.context, th);
        return true;
    }
}
