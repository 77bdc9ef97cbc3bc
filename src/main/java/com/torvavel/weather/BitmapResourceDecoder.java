/*
 * Wraps an already decoded Bitmap as a Fetcher with no conversion: decode casts the input and
 * returns a BitmapResource that hands back the same bitmap.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder {
    /**
     * Accepts every input; the cast throws ClassCastException when the object is not a Bitmap, so
     * only a Bitmap reaches the true result.
     */
    @Override // com.torvavel.weather.ResourceDecoder
    public final boolean handles(Object obj, CacheOptions cacheOptions) {
        Bitmap bitmap = (Bitmap) obj;
        return true;
    }

    /**
     * Width, height and options are ignored, so the bitmap is never scaled here.
     */
    @Override // com.torvavel.weather.ResourceDecoder
    public final Fetcher decode(Object obj, int i, int i2, CacheOptions cacheOptions) {
        Bitmap bitmap = (Bitmap) obj;
        return new BitmapResource(bitmap);
    }

    public static final class BitmapResource implements Fetcher {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override // com.torvavel.weather.Fetcher
        public final Class<Bitmap> getDataClass() {
            return Bitmap.class;
        }

        @Override // com.torvavel.weather.Fetcher
        public final void cleanup() {
        }

        /**
         * Reports whatever figure Threads.getBitmapSize computes for the wrapped bitmap.
         */
        @Override // com.torvavel.weather.Fetcher
        public final int getPriority() {
            return Threads.getBitmapSize(this.bitmap);
        }

        @Override // com.torvavel.weather.Fetcher
        public final Object get() {
            return this.bitmap;
        }
    }
}
