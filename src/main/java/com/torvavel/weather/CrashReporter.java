/*
 * Coroutine exception handler created under the ErrorHandlerElement key: each handled exception
 * launches a ReportCoroutine in the held scope, carrying the reporter, the application context and
 * the exception itself.
 */
package com.torvavel.weather;

import android.content.Context;

public final class CrashReporter extends AbstractContextElement implements ErrorHandlerElement {
    public final AppScope scope;
    public final FontFamily reporter;
    public final Context appContext;

    public CrashReporter(AppScope scope, FontFamily reporter, Context context) {
        super(ErrorHandlerElement.CoroutineKey.INSTANCE);
        this.scope = scope;
        this.reporter = reporter;
        this.appContext = context;
    }

    @Override
    public final void handleException(ArrayElement context, Throwable exception) {
        CoroutineBuilders.launch(scope, null, null, new ReportCoroutine(reporter, appContext, exception, scope, null),
                3);
    }
}
