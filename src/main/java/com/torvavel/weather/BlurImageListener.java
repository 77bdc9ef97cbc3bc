/*
 * Image loader callback bound to one InnerActivity. When an image loads, it puts the bitmap in the
 * activity's YkRu view and stores a blurred copy in the activity's f field. Load failures change
 * nothing.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

// Shows the loaded image and keeps a blurred copy of it.
public final class BlurImageListener implements ImageLoader.ImageLoaderListener {
    public final InnerActivity activity;

    public BlurImageListener(InnerActivity innerActivity) {
        this.activity = innerActivity;
    }

    /**
     * Failures are ignored, so the activity keeps whatever bitmap and blurred copy it already had.
     */
    @Override // com.tp.adx.sdk.util.ImageLoader.ImageLoaderListener
    public final void onFail(String str, String str2) {
    }

    @Override // com.tp.adx.sdk.util.ImageLoader.ImageLoaderListener
    public final void onSuccess(String str, Bitmap bitmap) {
        // A null bitmap counts as no result, so neither the view nor the blurred copy is replaced.
        if (bitmap != null) {
            InnerActivity innerActivity = this.activity;
            innerActivity.YkRu.setImageBitmap(bitmap);
            // The activity is passed as the first argument of blurBitmap, next to the source
            // bitmap.
            innerActivity.f = BitmapUtil.blurBitmap(innerActivity, bitmap);
        }
    }
}
