/*
 * Turns a bitmap decoder into one that yields BitmapDrawable resources. handles() defers entirely
 * to the wrapped decoder. decode() runs that decoder with the same data, size and options, then
 * pairs the bitmap result with the Resources in an nE.
 */
package com.torvavel.weather;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class DrawableFromBitmapDecoder<DataType> implements ModelLoader2<DataType, BitmapDrawable> {
    public final Resources resources;
    public final ModelLoader2<DataType, Bitmap> bitmapDecoder;

    public DrawableFromBitmapDecoder(Resources resources, ModelLoader2<DataType, Bitmap> modelLoader2) {
        this.resources = resources;
        this.bitmapDecoder = modelLoader2;
    }

    @Override
    public final boolean handles(DataType data, CacheOptions options) throws IOException {
        return this.bitmapDecoder.handles(data, options);
    }

    @Override
    public final Fetcher<BitmapDrawable> decode(DataType data, int width, int height, CacheOptions options) throws IOException {
        Fetcher<Bitmap> resource = this.bitmapDecoder.decode(data, width, height, options);
        // A null bitmap result is returned as null rather than wrapped.
        return resource == null ? null : new nE(this.resources, resource);
    }
}
