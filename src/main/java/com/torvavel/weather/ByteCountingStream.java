/*
 * Counts bytes written to it without storing them, and credits each count to the request most
 * recently given to onResult. Counts go into a RequestDispatcher kept per request in statsMap,
 * created on that request's first write, and also into a running total. onResult must come before
 * any writes, or those writes are dropped.
 */
package com.torvavel.weather;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;

public final class ByteCountingStream extends OutputStream
        implements ResultCallback {

    public int totalBytes;
    public final Handler handler;
    public Result currentRequest;
    public final HashMap statsMap;
    public RequestDispatcher currentStats;

    public ByteCountingStream(Handler handler) {
        statsMap = new HashMap<>();
        this.handler = handler;
    }

    @Override
    public final void onResult(Result request) {
        currentRequest = request;
        // Reuses the stats already recorded for this request, so switching back to an earlier
        // request keeps adding to its old total.
        currentStats = request != null ? (RequestDispatcher) statsMap.get(request) : null;
    }

    public final void addBytes(long bytes) {
        Result request = currentRequest;
        // With no current request, the bytes are ignored completely, including in totalBytes.
        if (request == null) {
            return;
        }

        if (currentStats == null) {
            RequestDispatcher stats = new RequestDispatcher(handler, request);
            currentStats = stats;
            // we have already asserted currentRequest is non-null
            statsMap.put(request, stats);
        }

        RequestDispatcher stats = currentStats;
        if (stats != null) {
            stats.delayMillis += bytes;
        }
        totalBytes += (int) bytes;
    }

    @Override
    public final void write(byte[] buffer) {
        addBytes(buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) {
        addBytes(count);
    }

    @Override
    public final void write(int oneByte) {
        addBytes(1);
    }

}
