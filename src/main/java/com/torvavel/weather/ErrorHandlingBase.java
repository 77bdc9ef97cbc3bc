package com.torvavel.weather;

/**
 * Base for callbacks that only need to supply an error handler.
 */
public abstract class ErrorHandlingBase implements ErrorCallback, yp {
    /**
     * Receives the failure; each subclass decides how to report it.
     */
    public abstract void onError(Throwable throwable);
}
