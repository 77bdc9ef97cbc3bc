/*
 * Decodes a bitmap from an InputStream through the wrapped StreamBitmapDecoder. The stream is read
 * through a RecyclableStream and a pooled ExceptionCatcher. DecodeCallbacks rethrows any
 * IOException the catcher recorded once decoding finishes.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamGifDecoder implements ModelLoader2 {
    public final StreamBitmapDecoder decoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(StreamBitmapDecoder streamBitmapDecoder, ArrayPool arrayPool) {
        this.decoder = streamBitmapDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, CacheOptions options) {
        InputStream stream = (InputStream) source;
        // Accepts every source without reading it.
        return true;
    }

    @Override
    public final Fetcher decode(Object source, int width, int height, CacheOptions options) throws IOException {
        InputStream inputStream = (InputStream) source;
        RecyclableStream recyclableStream;
        boolean ownsStream;
        // A stream that is already a RecyclableStream stays with the caller and is not released
        // here; a stream wrapped here is owned and released in the finally block.
        if (inputStream instanceof RecyclableStream) {
            recyclableStream = (RecyclableStream) inputStream;
            ownsStream = false;
        } else {
            recyclableStream = new RecyclableStream(inputStream, this.arrayPool);
            ownsStream = true;
        }
        ArrayDeque pool = ExceptionCatcher.POOL;
        ExceptionCatcher exceptionCatcher;
        // The shared catcher pool is polled under its own lock; an empty pool gives null, and a
        // new catcher is made.
        synchronized (pool) {
            exceptionCatcher = (ExceptionCatcher) pool.poll();
        }
        if (exceptionCatcher == null) {
            exceptionCatcher = new ExceptionCatcher();
        }
        exceptionCatcher.stream = recyclableStream;
        ExceptionPassthroughInputStream passthroughStream = new ExceptionPassthroughInputStream(exceptionCatcher);
        DecodeCallbacks callbacks = new DecodeCallbacks(recyclableStream, exceptionCatcher);
        try {
            StreamBitmapDecoder bitmapDecoder = this.decoder;
            return bitmapDecoder.decode(new ImageReader.InputStreamImageReader(passthroughStream, bitmapDecoder.parsers, bitmapDecoder.arrayPool), width, height, options, callbacks);
        }
        finally {
            // Runs even when decoding throws, so the catcher is released on every path, and an
            // owned wrapper is released too.
            exceptionCatcher.release();
            if (ownsStream) {
                recyclableStream.release();
            }
        }
    }

    public static final class DecodeCallbacks
    implements StreamBitmapDecoder.Callbacks {
        public final RecyclableStream stream;
        public final ExceptionCatcher parser;

        public DecodeCallbacks(RecyclableStream recyclableStream, ExceptionCatcher exceptionCatcher) {
            super();
            this.stream = recyclableStream;
            this.parser = exceptionCatcher;
        }

        @Override
        public final void onObtainBounds() {
            RecyclableStream recyclableStream = this.stream;
            synchronized (recyclableStream) {
                // Sets the mark limit to the whole buffer length while bounds are read, under the
                // stream's lock.
                recyclableStream.markLimit = recyclableStream.buffer.length;
            }
        }

        @Override
        public final void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) throws IOException {
            IOException exception = this.parser.exception;
            // A recorded read error wins over a decoded result: the bitmap, if any, goes back to
            // the pool before the exception is thrown.
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        }
    }
}
