/*
 * Sends a coroutine failure to the context's own CoroutineExceptionHandler when one is present,
 * and otherwise to DensityUtil.handleCoroutineException, which also receives the error if the
 * handler itself throws.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler {
    public static final void handleException(CoroutineContext context, Throwable throwable) {
        try {
            kotlinx.coroutines.CoroutineExceptionHandler handler = context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, throwable);
                return;
            }
        } catch (Throwable handlerError) {
            // A handler that rethrows the same throwable passes it on unchanged; a different error
            // is wrapped, with the original attached as suppressed, so neither is lost.
            if (throwable != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                kotlin.ExceptionsKt.addSuppressed(wrapped, throwable);
                throwable = wrapped;
            }
            DensityUtil.handleCoroutineException(context, throwable);
            return;
        }
        DensityUtil.handleCoroutineException(context, throwable);
    }
}
