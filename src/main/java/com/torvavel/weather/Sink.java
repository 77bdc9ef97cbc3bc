/*
 * Byte sink fed from an okio Buffer; flush and close are redeclared without throws, so callers
 * need not catch IOException.
 */
package com.torvavel.weather;

import okio.Timeout;
import okio.Buffer;
import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
