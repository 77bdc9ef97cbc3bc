/*
 * Holds a shared file-name-to-ImageAsset map, a normalized base URL and the application context of
 * the owning view. Bitmaps are stored into existing assets under a lock.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

/** Cache for bitmaps of image assets. */
public final class BitmapCache {

  public final HashMap bitmaps;

  public final String baseUrl;

  public final Context appContext;

  public static final Object LOCK = new Object();

  public BitmapCache(Drawable.Callback context, String svgUrl, HashMap bitmapCacheMap) {
    // A trailing slash is added so file names can be appended directly, e.g. "img" becomes "img/";
    // null or empty stays unchanged.
    if (!TextUtils.isEmpty(svgUrl) && svgUrl.charAt(svgUrl.length() - 1) != '/') {
      svgUrl = svgUrl + '/';
    }
    this.baseUrl = svgUrl;
    this.bitmaps = bitmapCacheMap;

    // Only a View callback provides a context; any other callback leaves appContext null.
    if (context instanceof View) {
      this.appContext = ((View) context).getContext().getApplicationContext();
    } else {
        this.appContext = null;
    }
  }

  public final void putBitmap(String fileName, Bitmap bitmap) {
    // LOCK is static, so writes from every cache instance are serialized. The map must already
    // hold an ImageAsset for fileName.
    synchronized (LOCK) {
      ((ImageAsset) this.bitmaps.get(fileName)).bitmap = bitmap;
    }
  }
}
