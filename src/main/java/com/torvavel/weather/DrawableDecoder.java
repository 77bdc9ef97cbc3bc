/*
 * Turns a Resource's bitmap into a Fetcher by wrapping it with BitmapRecycler.wrap and the shared
 * bitmap pool.
 */
package com.torvavel.weather;

public final class DrawableDecoder implements ModelLoader2 {
    public final BitmapPool decoderPool;

    public DrawableDecoder(BitmapPool bitmapPool) {
        this.decoderPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, CacheOptions options) {
        // Any source that is a Resource is accepted; a source of another type throws
        // ClassCastException at this cast.
        Resource drawableResource = (Resource) source;
        return true;
    }

    @Override
    public final Fetcher decode(Object source, int width, int height, CacheOptions options) {
        return BitmapRecycler.wrap(((Resource) source).getBitmap(), this.decoderPool);
    }
}
