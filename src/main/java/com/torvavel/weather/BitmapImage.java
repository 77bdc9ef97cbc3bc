/*
 * Adapts an Android Bitmap to the Sized interface, reading width and height from the wrapped
 * bitmap on each call.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;

public final class BitmapImage implements Sized {
	public final Bitmap bitmap;

	public BitmapImage(final Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public final int getHeight() {
		return bitmap.getHeight();
	}

	@Override
	public final int getWidth() {
		return bitmap.getWidth();
	}
}
