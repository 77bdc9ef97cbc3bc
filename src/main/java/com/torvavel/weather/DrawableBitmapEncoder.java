/*
 * Writes a drawable to a file by taking the Bitmap out of the wrapped data and wrapping it,
 * together with the held pool object, in an FvfM1. The write and its boolean result are passed on
 * to the held encoder. HDYaa reports TRANSFORMED for any options.
 */
package com.torvavel.weather;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.torvavel.common.widget.MarqueeTextView;

import java.io.File;

public final class DrawableBitmapEncoder implements U30, Zn0 {
   public final Object bitmapPool;
   public final Object encoder;

   public DrawableBitmapEncoder(Object bitmapPool, Object encoder) {
      this.bitmapPool = bitmapPool;
      this.encoder = encoder;
   }

   @Override
   public boolean W(Object data, File file, VU options) {
      // data must be an M30 whose get() yields a BitmapDrawable, or this cast throws
      // ClassCastException.
      BitmapDrawable drawable = (BitmapDrawable)((M30) data).get();
      FvfM1 bitmapResource = new FvfM1(drawable.getBitmap(), (S5wIq) this.bitmapPool);

      return ((FL4i1) this.encoder).W(bitmapResource, file, options);
   }

   @Override
   public ji HDYaa(VU options) {
      return ji.TRANSFORMED;
   }

   @Override
   public View getRoot() {
      return (MarqueeTextView) this.bitmapPool;
   }
}
