/*
 * Turns a fetched Drawable into a byte-array fetcher, choosing by the drawable's runtime type. A
 * BitmapDrawable's bitmap is wrapped with bitmapPool and passed to bitmapEncoder, a GifDrawable's
 * original fetcher goes to drawableEncoder, and any other drawable yields null.
 */
package com.torvavel.weather;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapDrawableTranscoder implements Transcoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final BitmapToBytes bitmapEncoder;
    public final CommonUtils drawableEncoder;

    public BitmapDrawableTranscoder(BitmapPool bitmapPool1, BitmapToBytes bitmapEncoder1, CommonUtils drawableEncoder1) {
        bitmapPool = bitmapPool1;
        bitmapEncoder = bitmapEncoder1;
        drawableEncoder = drawableEncoder1;
    }

    @Override
    public final Fetcher<byte[]> transcode(Fetcher<Drawable> resource, CacheOptions options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            return bitmapEncoder.transcode(
                    BitmapRecycler.wrap(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
                    options);
        }
        if (drawable instanceof GifDrawable) {
            // The GIF case hands over the original fetcher unchanged rather than the unwrapped
            // drawable.
            return drawableEncoder.transcode(resource, options);
        }
        // Callers must handle null for a drawable that is neither kind.
        return null;
    }
}
