/*
 * Image loader callback for a ju2Q target: a successful load puts the bitmap into its KeS view,
 * stores a blurred copy from BitmapUtil.blurBitmap in HDYaa and shows that copy as well; a null
 * bitmap or a failed load changes nothing.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.Bitmap;

import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class BlurImageListener2 implements ImageLoader.ImageLoaderListener {
    public final com.tp.adx.sdk.ui.ju2Q target;
    public final Context context;

    public BlurImageListener2(com.tp.adx.sdk.ui.ju2Q viewBinder, Context context) {
        this.target = viewBinder;
        this.context = context;
    }

    @Override
    public final void onSuccess(final String url, final Bitmap bitmap) {
        com.tp.adx.sdk.ui.ju2Q banner = this.target;
        if (bitmap != null) {
            try {
                banner.KeS.setImageBitmap(bitmap);
                banner.HDYaa = BitmapUtil.blurBitmap(this.context, bitmap);
                Bitmap blurredBitmap = banner.HDYaa;
                // HDYaa is overwritten even when blurring returns null, and in that case only the
                // sharp image is shown.
                if (blurredBitmap != null) {
                    banner.W.setImageBitmap(blurredBitmap);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onFail(String url, String reason) {
    }
}
