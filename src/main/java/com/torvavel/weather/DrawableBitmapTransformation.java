/*
 * Adapts a bitmap transformation to GIF drawables. It applies the wrapped transformation to the
 * GIF's first frame, then installs the transformation and the resulting bitmap on the drawable's
 * frame loader. Equality, hashing and digest updates all delegate to the wrapped transformation,
 * so two adapters around equal transformations count as the same key.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements FrameTransformation<GifDrawable> {
	public final FrameTransformation<Bitmap> wrapped;

	public DrawableBitmapTransformation(FrameTransformation<Bitmap> frameTransformation) {
		DataStores.requireNonNull(frameTransformation, "Argument must not be null");
		this.wrapped = frameTransformation;
	}

	@Override
	public final void updateDigest(MessageDigest messagedigest) {
		this.wrapped.updateDigest(messagedigest);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof DrawableBitmapTransformation) {
			return this.wrapped.equals(((DrawableBitmapTransformation) obj).wrapped);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.wrapped.hashCode();
	}

	@Override
	public final Fetcher<GifDrawable> transform(Context context, Fetcher<GifDrawable> fetcher, int width, int height) {
		GifDrawable gifDrawable = fetcher.get();
		// The pool is taken from the object returned for this context and lets the recycler return
		// the first frame's bitmap to it.
		BitmapPool bitmapPool = com.bumptech.glide.oCUgn.oCUgn(context).W;
		BitmapRecycler bitmapRecycler = new BitmapRecycler(gifDrawable.state.frameLoader.firstFrame, bitmapPool);
		FrameTransformation<Bitmap> frameTransformation = this.wrapped;
		Fetcher<Bitmap> transformed = frameTransformation.transform(context, bitmapRecycler, width, height);
		// Only a new resource from the transformation lets the wrapper around the original first
		// frame be recycled; recycling a returned wrapper would free the bitmap still in use.
		if (!bitmapRecycler.equals(transformed)) {
			bitmapRecycler.recycle();
		}
		Bitmap bitmap = transformed.get();
		gifDrawable.state.frameLoader.setFrameTransformation(frameTransformation, bitmap);
		// Returns the same fetcher because the GIF drawable is changed in place rather than
		// replaced.
		return fetcher;
	}
}
