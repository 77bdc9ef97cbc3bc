/*
 * Describes a destination for an asynchronous image load: it holds its request, reports its size
 * through a callback, receives start, failure, clear and ready events, and follows lifecycle
 * callbacks.
 */
package com.torvavel.weather;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface ImageTarget<R> extends LifecycleListener {
    AsyncRequest getRequest();

    void setRequest(AsyncRequest request);

    void getSize(SizeReadyCallback callback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void removeSizeCallback(SizeReadyCallback callback);
}
