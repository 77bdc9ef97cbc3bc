/*
 * Decodes images held in a ByteBuffer model by wrapping the buffer in a platform
 * ImageDecoder.Source and passing it, with the target size and options, to the one BitmapDecoder
 * each instance creates.
 */
package com.torvavel.weather;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ModelLoader2 {

    public final BitmapDecoder decoder;

    public ByteBufferImageDecoder() {
        this.decoder = new BitmapDecoder();
    }

    @Override
    public final boolean handles(Object model, DecodeOptions options) {
        // The cast throws ClassCastException for a model that isn't a ByteBuffer; every ByteBuffer
        // is accepted.
        ByteBuffer buffer = (ByteBuffer) model;
        return true;
    }

    @Override
    public final DecodedResource decode(Object model, int width, int height, DecodeOptions options) throws IOException {
        final ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) model);
        return this.decoder.decode(source, width, height, options);
    }
}
