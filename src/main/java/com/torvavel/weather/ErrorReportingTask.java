package com.torvavel.weather;

public class ErrorReportingTask extends Job<UnitObject> {
    public ErrorReportingTask(ContextRef coroutineScope, boolean z) {
        super(coroutineScope, z);
    }

    @Override
    public final boolean onError(Throwable th) {
        CoroutineErrorHandler.handleException(this.context, th);
        return true;
    }
}
