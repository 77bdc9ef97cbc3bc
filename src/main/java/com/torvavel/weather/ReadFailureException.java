/*
 * IOException that carries only a message, with no cause attached.
 */
package com.torvavel.weather;

import java.io.IOException;

public final class ReadFailureException extends IOException {
    public ReadFailureException(String msg) {
        super(msg);
    }
}
