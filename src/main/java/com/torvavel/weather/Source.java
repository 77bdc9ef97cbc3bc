/*
 * Declares a closeable byte source: read takes a Buffer2 and a byteCount and returns a long, and
 * timeout supplies its Timeout.
 */
package com.torvavel.weather;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(Buffer2 buffer, long byteCount);

    Timeout timeout();
}
