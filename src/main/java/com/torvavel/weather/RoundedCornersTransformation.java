/*
 * Image transformation that redraws a bitmap, clipped to rounded corners of a fixed radius, into a
 * same-sized bitmap obtained from pool.EA. transform makes an alpha-capable copy of the source and
 * paints it through a clamped shader into a rounded rectangle while holding a shared lock. If that
 * copy differs from the input, it is then handed to pool.KeS. equals, hashCode and
 * updateDiskCacheKey depend only on the radius, so instances with equal radii count as the same
 * transformation.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends xg4eL {
    /**
     * Written into the digest ahead of the radius, so the disk cache key covers both this
     * identifier and the radius.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(RDigest.UTF8);
    public final int roundingRadius;

    public RoundedCornersTransformation(int i) {
        AppUtil.checkArgument(i > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = i;
    }

    @Override
    public final Bitmap transform(S5wIq pool, Bitmap bitmap, int i, int i2) {
        Canvas canvas;
        int radius = this.roundingRadius;
        AppUtil.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = BitmapTransformHelper.getSafeConfig(bitmap);
        Bitmap source = BitmapTransformHelper.getAlphaSafeBitmap(bitmap, pool);
        Bitmap result = pool.EA(source.getWidth(), source.getHeight(), config);
        // Needed because the corners outside the rounded rectangle stay transparent after the
        // CLEAR fill.
        result.setHasAlpha(true);
        // CLAMP on both axes never tiles the image. Because the rectangle matches the bitmap size,
        // source pixels map one-to-one.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0f, 0.0f, (float) result.getWidth(), (float) result.getHeight());
        // The lock is released in finally, so a failing draw never leaves it held.
        Lock lock = BitmapTransformHelper.LOCK;
        lock.lock();
        try {
            canvas = new Canvas(result);
            // Clears every pixel first, so the area outside the rounded rectangle is transparent
            // whatever result held before.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, (float) radius, (float) radius, paint);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        if (!source.equals(bitmap)) {
            pool.KeS(source);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RoundedCornersTransformation && this.roundingRadius == ((RoundedCornersTransformation) obj).roundingRadius;
    }

    @Override
    public final int hashCode() {
        // Mixes only the radius with a fixed seed, so equal radii hash equally, matching equals.
        return Threads.combineHashes(-569625254, Threads.combineHashes(this.roundingRadius, 17));
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as 4 big-endian bytes (ByteBuffer's default order); for example
        // radius 16 adds 00 00 00 10.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }
}
