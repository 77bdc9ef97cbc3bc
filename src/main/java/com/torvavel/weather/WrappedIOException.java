/*
 * Unchecked wrapper for an IOException: cause keeps the first exception permanently, while
 * lastCause starts out equal to it and can be replaced.
 */
package com.torvavel.weather;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException cause;
    public IOException lastCause;

    public WrappedIOException(IOException iOException2) {
        super(iOException2);
        this.cause = iOException2;
        this.lastCause = iOException2;
    }
}
