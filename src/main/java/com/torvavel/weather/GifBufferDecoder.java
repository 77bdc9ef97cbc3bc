/*
 * Decodes GIF bytes held in a ByteBuffer into an animated drawable resource. handles accepts a
 * buffer only when the animation-disabling option is off and the header parsers report a GIF. The
 * Object overload of decode borrows a GifHeaderParser from the shared ParserPool, resets it and
 * points it at the data. It then runs the typed decode and always returns the parser to the pool
 * afterward.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public final class GifBufferDecoder implements ModelLoader2 {
    public static final Factory EMPTY_FACTORY = new Factory();
    public static final ParserPool BUFFER_POOL = new ParserPool();
    public final Factory factory;
    public final ArrayList parsers;
    public final Context appContext;
    public final GifBitmapProvider decoder;
    public final ParserPool bufferPool;

    public GifBufferDecoder(Context context, ArrayList list, BitmapPool bitmapPool, ArrayPool arrayPool) {
        super();
        Factory factory = EMPTY_FACTORY;
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.parsers = list;
        this.factory = factory;
        this.decoder = new GifBitmapProvider(bitmapPool, arrayPool);
        this.bufferPool = BUFFER_POOL;
    }

    @Override
    public final boolean handles(Object o, CacheOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) o;
        // Returns false without inspecting the bytes when DISABLE_ANIMATION is true, since &&
        // skips the header check.
        return !options.getOption(GifOptions.DISABLE_ANIMATION).booleanValue()
                && ImageHeaderParserUtils.getType(this.parsers, byteBuffer) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Fetcher decode(Object o, int width, int height, CacheOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) o;
        ParserPool pool = this.bufferPool;
        GifHeaderParser gifHeaderParser;
        // Locks the same monitor as ParserPool.release, so taking and resetting a parser cannot
        // interleave with another thread returning one.
        synchronized (pool) {
            GifHeaderParser gifHeaderParser2 = (GifHeaderParser) pool.buffers.poll();
            gifHeaderParser = gifHeaderParser2 == null ? new GifHeaderParser() : gifHeaderParser2;
            // Clears whatever a previous decode left in the parser before it is reused.
            gifHeaderParser.rawData = null;
            Arrays.fill(gifHeaderParser.block, (byte) 0);
            gifHeaderParser.header = new GifFrameData();
            gifHeaderParser.blockSize = 0;
            // A read-only view with its own position, so rewinding it to 0 never moves the
            // caller's buffer; little-endian order matches the multi-byte fields of the GIF
            // format.
            gifHeaderParser.rawData = byteBuffer.asReadOnlyBuffer();
            ((Buffer) gifHeaderParser.rawData).position(0);
            gifHeaderParser.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return this.decode(byteBuffer, width, height, gifHeaderParser, options);
        }
        finally {
            // Runs on success and on exceptions, so no parser is lost from the pool.
            this.bufferPool.release(gifHeaderParser);
        }
    }

    public final GifDrawableResource decode(ByteBuffer byteBuffer, int width, int height, GifHeaderParser parser, CacheOptions cacheOptions) {
        int logTime = LogTime.DEFAULT;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifFrameData header = parser.parseHeader();
            // A header with no frames or a non-zero status yields null rather than an exception.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }
            Bitmap.Config config = cacheOptions.getOption(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // Divides the header size by the requested size, so width and height must be non-zero.
            // Example: a 400x300 GIF with a 100x100 request gives min(3, 4) = 3, and highestOneBit
            // turns that into 2. A GIF smaller than the request in either dimension gives 0, which
            // is raised to 1.
            int scale = Math.min(header.height / height, header.width / width);
            int sampleSize = Math.max(1, scale == 0 ? 0 : Integer.highestOneBit(scale));
            GifFrameState frameState = new GifFrameState(this.decoder, header, byteBuffer, sampleSize);
            frameState.setConfig(config);
            // Advances to the first frame before reading it; if nextFrame gives null, decode
            // returns null.
            frameState.advance();
            Bitmap firstFrame = frameState.nextFrame();
            if (firstFrame == null) {
                return null;
            }
            TransformationOption transformation = TransformationOption.IDENTITY;
            Glide glide = Glide.get(this.appContext);
            GifFrameLoader frameLoader = new GifFrameLoader(glide, frameState, width, height, transformation, firstFrame);
            GifDrawable.GifDrawableState drawableState = new GifDrawable.GifDrawableState(frameLoader);
            GifDrawable drawable = new GifDrawable(drawableState);
            return new GifDrawableResource(drawable);
        }
        finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }

    public static final class ParserPool {
        public final ArrayDeque buffers;

        public ParserPool() {
            char[] chars = Threads.CHARS;
            this.buffers = new ArrayDeque(0);
        }

        public final synchronized void release(GifHeaderParser gifHeaderParser) {
            // Drops the references to the data and header so a pooled parser holds no buffer; the
            // deque grows as needed and keeps every parser that is released.
            gifHeaderParser.rawData = null;
            gifHeaderParser.header = null;
            this.buffers.offer(gifHeaderParser);
        }
    }

    public static final class Factory {
    }
}
