package com.torvavel.weather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Decodes the image reply of an ApiCall and sets it, on the main thread, into the ImageView that
 * the CallbackForwarder (kind 10) targets; a failed call or an undecodable reply sets nothing.
 */
public final class ImageResponseHandler implements Callback {
    public final ApiClient client;
    public final CallbackForwarder callback;

    public ImageResponseHandler(ApiClient client, CallbackForwarder callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final Bitmap bitmap = response.isSuccessful() && response.body() != null ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
        response.close();
        if (bitmap != null) {
            client.mainHandler.post(() -> ((ImageView) callback.target).setImageBitmap(bitmap));
        }
    }
}
