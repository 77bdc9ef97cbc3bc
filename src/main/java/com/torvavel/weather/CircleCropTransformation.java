/*
 * Crops a bitmap into a circle whose diameter is min(outWidth, outHeight), scaling the source to
 * cover that square and centering it. The output bitmap comes from the BitmapPool, and any mutable
 * copy made along the way is handed back to the pool. Because of ID_BYTES, equals and hashCode,
 * all instances are interchangeable as cache keys.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

public final class CircleCropTransformation extends BaseTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(DigestableKey.UTF8);

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return toCircle(bitmapPool, toTransform, outWidth, outHeight);
    }

    private static Bitmap toCircle(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = BitmapUtils.DEFAULT_PAINT;
        final Bitmap result;
        final int minSize = Math.min(outWidth, outHeight);
        final float radius = minSize / 2f;

        final int width = toTransform.getWidth();
        final int height = toTransform.getHeight();

        // Taking the larger ratio makes the scaled image cover the whole square. Example: a
        // 200x100 source drawn into 100x200 gives minSize 100, scale max(0.5, 1.0)=1.0, a scaled
        // size of 200x100, left -50 and top 0, so the middle is kept and the sides spill over.
        float scale = Math.max(minSize / (float) width, minSize / (float) height);

        float scaledWidth = width * scale;
        float scaledHeight = height * scale;

        float left = (minSize - scaledWidth) / 2;
        float top = (minSize - scaledHeight) / 2;

        RectF destination = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Bitmap mutated = BitmapUtils.ensureMutable(toTransform, pool);

        // A dirty pooled bitmap can hold old pixels, so it is cleared to transparent and marked as
        // having alpha before drawing.
        result = pool.getDirty(minSize, minSize, BitmapUtils.getSafeConfig(toTransform));
        result.eraseColor(Color.TRANSPARENT);
        result.setHasAlpha(true);

        BitmapUtils.LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, BitmapUtils.CIRCLE_PAINT);

            canvas.drawBitmap(mutated, null, destination, BitmapUtils.IMAGE_PAINT);
            canvas.setBitmap(null);
        } finally {
            BitmapUtils.LOCK.unlock();
        }

        // Only a separate mutable copy goes back to the pool; the caller's bitmap is left
        // untouched.
        if (!mutated.equals(toTransform)) {
            pool.put(mutated);
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }
}
