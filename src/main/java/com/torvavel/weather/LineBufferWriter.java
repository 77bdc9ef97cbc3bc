/*
 * Writer that gathers characters into a reusable buffer and clears it at each newline, flush and
 * close; newlines are never appended, so writing "ab\ncd" clears after "ab" and leaves "cd"
 * buffered.
 */
package com.torvavel.weather;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    // completed lines are built and then discarded
    public final void flushLine() {
        StringBuilder builder = buffer;
        if (builder.length() <= 0) {
            return;
        }
        builder.toString();
        builder.delete(0, builder.length());
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        // Only length characters starting at offset are read, so chars must hold at least offset +
        // length entries.
        for (int i = 0; i < length; i++) {
            char ch = chars[offset + i];
            if (ch == '\n') {
                flushLine();
            } else {
                buffer.append(ch);
            }
        }
    }
}
