/*
 * Base Glide target that always asks for the source's original size and keeps only the request
 * Glide assigns. Every lifecycle and load callback here does nothing.
 */
package com.torvavel.weather;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class SizeTarget<T> implements ImageTarget<T> {
    public final int height;
    public AsyncRequest request;
    public final int width;

    public SizeTarget() {
        // Integer.MIN_VALUE is the SIZE_ORIGINAL value named in the message, so this check passes
        // and both dimensions are fixed to it.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final AsyncRequest getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(SizeReadyCallback sizeCallback) {
        // The callback fires at once with the stored sizes, so no callback is ever retained and
        // removeSizeCallback has nothing to undo.
        sizeCallback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback sizeCallback) {
    }

    @Override
    public final void setRequest(AsyncRequest request) {
        this.request = request;
    }
}
