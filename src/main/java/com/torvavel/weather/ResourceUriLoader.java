/*
 * Loads android.resource URIs by delegating to a UriDataLoader, then fitting the resulting
 * drawable to the requested width and height with a BitmapPool.
 */
package com.torvavel.weather;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ResourceUriLoader implements ModelLoader2 {
  public final UriDataLoader dataLoader;
  public final BitmapPool bitmapPool;

  public ResourceUriLoader(UriDataLoader dataLoader, BitmapPool bitmapPool) {
    this.dataLoader = dataLoader;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final boolean handles(Object model, CacheOptions options) {
    // The model is cast to Uri, so callers must pass a Uri here.
    return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) model).getScheme());
  }

  @Override
  public final Fetcher buildLoadData(Object model, int width, int height, CacheOptions options) {
    Uri resourceUri = (Uri) model;
    Fetcher fetcher = dataLoader.buildLoadData(resourceUri, options);
    // When the delegate returns no fetcher, this loader yields nothing.
    if (fetcher == null) {
      return null;
    }
    // Fit the loaded drawable to the requested size using the pool
    Drawable drawable = (Drawable) ((DrawableResource) fetcher).get();
    return DrawableFitter.fit(bitmapPool, drawable, width, height);
  }
}
