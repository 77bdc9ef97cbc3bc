/*
 * Bitmap pool contract: fetch by size and config, return with put, and shrink by trimming or
 * clearing.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimToSize(int size);
}
