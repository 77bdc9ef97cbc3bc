/*
 * Turns a network response body into a downsampled bitmap and posts it, wrapped in a
 * BackgroundTask together with the forwarder, to mainHandler.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public final class BitmapResponseCallback implements ResultCallback12 {
    public final ApiClient handler;
    public final CallbackForwarder cache;

    public BitmapResponseCallback(ApiClient handler, CallbackForwarder cache) {
        this.handler = handler;
        this.cache = cache;
    }

    @Override
    public final void onSuccess(IntTripleList jsonObject) throws IOException {
        // size holds the status code here, so only responses from 200 to 299 are decoded and all
        // others are ignored.
        int statusCode = jsonObject.size;
        if (statusCode >= 200 && (statusCode <= 299)) {
            InputStream inputStream = (InputStream) jsonObject.data;
            if (inputStream == null) {
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 8 decodes at one eighth of each dimension, so a 1600x1200 image
            // becomes 200x150, about 1/64 of the pixels.
            options.inSampleSize = 8;
            Bitmap avatarImage = BitmapFactory.decodeStream(inputStream, null, options);
            SoftReference<Bitmap> blurredUserAvatar = new SoftReference<>(avatarImage);
            Bitmap bitmap = blurredUserAvatar.get();
            inputStream.close();
            // The decoded bitmap reaches the forwarder through the posted task rather than on the
            // calling thread.
            handler.mainHandler.post(new BackgroundTask(5, cache, bitmap));
        }
    }

    @Override
    public final void onFailure(Throwable exception) {

    }
}
