/*
 * A buffered byte sink that is also a writable NIO channel. Each write method returns the sink so
 * calls can be chained, and writeAll takes a source and returns a long.
 */
package com.torvavel.weather;

import okio.ByteString;
import java.nio.channels.WritableByteChannel;

public interface OkBufferedSink extends Sink, WritableByteChannel {
    OkBufferedSink writeByte(int b);

    OkBufferedSink writeByteString(ByteString byteString);

    OkBufferedSink writeDecimalLong(long v);

    OkBufferedSink writeInt(int i);

    OkBufferedSink writeLong(long v);

    OkBufferedSink writeRange(int offset, int byteCount, byte[] data);

    OkBufferedSink writeUtf8(String string);

    long writeAll(Source source);
}
