package com.torvavel.weather;

public final class ExceptionHandlerHolder {
    /**
     * Single shared instance, created once at class load and keyed by
     * ErrorHandlerElement.CoroutineKey.
     */
    public static final SilentExceptionHandler EXCEPTION_HANDLER;

    static {
        ErrorHandlerElement.CoroutineKey key = ErrorHandlerElement.CoroutineKey.INSTANCE;
        EXCEPTION_HANDLER = new SilentExceptionHandler(key);
    }

    // Handler that ignores every exception it receives
    public static final class SilentExceptionHandler extends ContextElementBase implements ErrorHandlerElement {
        @Override
        public final void handleException(ContextRef context, Throwable e) {
        }

        public SilentExceptionHandler(ContextRef.Key key) {
            super(key);
        }
    }
}
