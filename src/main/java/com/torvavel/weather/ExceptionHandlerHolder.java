/*
 * Creates, at class load, the one shared instance of a handler element keyed by
 * ErrorHandlerElement.CoroutineKey, so it can be added to a coroutine context; its handleException
 * body is empty.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerHolder {
    public static final SilentExceptionHandler EXCEPTION_HANDLER;

    static {
        ErrorHandlerElement.CoroutineKey key = ErrorHandlerElement.CoroutineKey.INSTANCE;
        EXCEPTION_HANDLER = new SilentExceptionHandler(key);
    }

    // Handler that ignores every exception it receives
    public static final class SilentExceptionHandler extends ContextElementBase implements ErrorHandlerElement {
        @Override
        public final void handleException(CoroutineContext context, Throwable e) {
        }

        /**
         * The key passed to ContextElementBase is what the element is found by inside a context.
         */
        public SilentExceptionHandler(CoroutineContext.Key key) {
            super(key);
        }
    }
}
