package com.torvavel.weather;

import android.graphics.drawable.Drawable;

/**
 * Receiver of an asynchronous load. It holds its request, reports its size through callbacks, and
 * gets the drawables for each load stage.
 */
public interface ImageTarget<R> extends StartableOwner {
    AsyncRequest getRequest();

    void setRequest(AsyncRequest request);

    void getSize(SizeCallback callback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void removeSizeCallback(SizeCallback callback);
}
