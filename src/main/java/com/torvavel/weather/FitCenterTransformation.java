/*
 * Bitmap transformation that scales a bitmap to fit inside the requested size using
 * FitCenterHelper and identifies itself in disk-cache keys by the bytes of a fixed string.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BaseTransformation
{
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(DigestableKey.CHARSET);

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight)
    {
        return FitCenterHelper.fitCenter(pool, bitmap, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest)
    {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Every instance is interchangeable: any two are equal and share one constant hash, which
        // matches the fixed bytes written to the cache key.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode()
    {
        return 1572326941;
    }
}
