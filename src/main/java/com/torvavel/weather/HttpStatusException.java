/*
 * IOException whose message appends the status code, so ("Timeout", 504, e) gives "Timeout, status
 * code: 504" with e kept as the cause.
 */
package com.torvavel.weather;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    private static final long serialVersionUID = 1L;

    public HttpStatusException(final String message, final int statusCode, final IOException ioException) {
        super(message + ", status code: " + statusCode, ioException);
    }

}
