/*
 * Bitmap transform that returns the source unchanged when it already fits the target size and
 * otherwise delegates to Wj0.KeS with the pool and target size. All instances are equal, share one
 * hash code and write the same ID_BYTES into the disk cache key.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterInsideTransform extends BaseBitmapTransform {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(rC.oCUgn_4);

    @Override
    public final Bitmap transform(
            S5wIq pool,
            Bitmap toTransform,
            int outWidth,
            int outHeight
    ) {
        // Both dimensions must fit: a 200x100 bitmap with target 150x150 fails on width and goes
        // to Wj0.KeS, while 100x100 is returned as is.
        return toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight
                ? toTransform
                : Wj0.KeS(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object that) {
        return that instanceof CenterInsideTransform;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }
}
