/*
 * Adapts ImageDownsampler to ModelLoader2 for ByteBuffer input. handles casts the object to
 * ByteBuffer and accepts anything that passes the cast. decode wraps the buffer in a
 * ByteBufferImageReader using the downsampler's parsers and array pool, then hands it to the
 * downsampler with the requested size and empty callbacks.
 */
package com.torvavel.weather;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements ModelLoader2 {
    public final ImageDownsampler decoder;

    public ByteBufferDecoder(ImageDownsampler downsampler) {
        this.decoder = downsampler;
    }

    @Override
    public final boolean handles(Object obj, CacheOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
    }

    @Override
    public final Fetcher decode(Object obj, int i, int i2, CacheOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ImageDownsampler downsampler = this.decoder;
        return downsampler.decode(new ImageReader.ByteBufferImageReader(byteBuffer, downsampler.parsers, downsampler.arrayPool), i, i2, options, ImageDownsampler.EMPTY_CALLBACKS);
    }
}
