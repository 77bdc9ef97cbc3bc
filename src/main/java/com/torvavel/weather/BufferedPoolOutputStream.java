/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from a Glide ArrayPool with a
 * requested size of 65536. Bytes collect in buffer until it fills or flush or close is called. A
 * large write that arrives while the buffer is empty goes straight to the file. close flushes,
 * closes the file even if flushing throws, then puts the array back in the pool and nulls it, so
 * no write may follow close.
 */
package com.torvavel.weather;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPoolOutputStream extends OutputStream {
    public final ArrayPool pool;
    public final FileOutputStream out;
    public byte[] buffer;
    public int count;

    public BufferedPoolOutputStream(FileOutputStream out, ArrayPool pool) {
        this.out = out;
        this.pool = pool;
        buffer = pool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        // Nulling buffer after put keeps a repeated close from returning the same array to the
        // pool twice.
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
        out.flush();
    }

    @Override
    public final void write(int oneByte) throws IOException {
        // count is the number of bytes held in buffer and drops to 0 each time the full buffer is
        // written out.
        buffer[count++] = (byte) oneByte;
        if (count == buffer.length && count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        int copied = 0;
        do {
            final int bytesToCopy = length - copied;
            final int start = offset + copied;
            // With a 65536-byte buffer and count 0, a 100000-byte write goes to out in one call.
            // With count 10, the write tops the buffer up with 65526 bytes and writes it out. The
            // remaining 34474 bytes then stay buffered.
            if (count == 0 && bytesToCopy >= buffer.length) {
                out.write(bytes, start, bytesToCopy);
                return;
            }
            final int freeSpaceInBuffer = buffer.length - count;
            final int amountToCopy = Math.min(bytesToCopy, freeSpaceInBuffer);
            System.arraycopy(bytes, start, buffer, count, amountToCopy);
            count += amountToCopy;
            copied += amountToCopy;
            // Flush the buffer if full
            if (count == buffer.length && count > 0) {
                out.write(buffer, 0, count);
                count = 0;
            }
        } while (copied < length);
    }
}
