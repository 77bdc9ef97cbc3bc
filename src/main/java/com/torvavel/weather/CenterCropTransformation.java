/*
 * Scales a bitmap until it fills the requested size and crops the overflow evenly from both sides,
 * drawing into a bitmap taken from the pool. All instances are equal, share a fixed hash code and
 * write a fixed identifier into disk cache keys, so any two give the same cache entry.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransformBase {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(DigestableKey.UTF8);

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap sourceBitmap, int outWidth, int outHeight) {
        Paint paint = TransformUtils.DEFAULT_PAINT;
        // When the size already matches, the source bitmap is returned as is and nothing is taken
        // from the pool.
        if (sourceBitmap.getWidth() != outWidth || sourceBitmap.getHeight() != outHeight) {
            Matrix matrix = new Matrix();
            int scaledSourceWidth = sourceBitmap.getWidth() * outHeight;
            int scaledSourceHeight = sourceBitmap.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            // Compares aspect ratios by cross-multiplying, with no division. For a 200x100 source
            // and a 100x100 output, 20000 > 10000, so scale = 100/100 = 1 and dx = (100 - 200) *
            // 0.5 = -50. The image shifts left by 50 and both sides are cropped equally.
            if (scaledSourceWidth > scaledSourceHeight) {
                scale = (float) outHeight / sourceBitmap.getHeight();
                dx = (outWidth - sourceBitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) outWidth / sourceBitmap.getWidth();
                dy = (outHeight - sourceBitmap.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Adds 0.5 and then casts to int, which truncates toward zero, so the offset is a
            // whole pixel.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            // A source with a null config gets an ARGB_8888 target.
            Bitmap result = bitmapPool.get(outWidth, outHeight,
                    sourceBitmap.getConfig() != null ? sourceBitmap.getConfig() : Bitmap.Config.ARGB_8888);
            result.setHasAlpha(sourceBitmap.hasAlpha());
            TransformUtils.applyMatrix(sourceBitmap, result, matrix);
            sourceBitmap = result;
        }
        return sourceBitmap;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}
