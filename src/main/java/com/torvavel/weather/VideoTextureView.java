/*
 * A TextureView acting as a SurfaceHost that forwards its surface texture events to the listener
 * given to addCallback. Until then it has no texture listener of its own, and events that arrive
 * with a null listener are ignored. It also resizes itself through its layout params.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public final class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener, SurfaceHost {

    public com.bytedance.sdk.openadsdk.core.wk.oa.lw videoListener;

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void addCallback(com.bytedance.sdk.openadsdk.core.wk.oa.lw callback) {
        this.videoListener = callback;
        // Registering this view as its own texture listener routes events to videoListener; a
        // later call replaces the earlier listener.
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any Throwable thrown by the framework's detach is caught and dropped.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable ignore) {
            // ignored
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setWindowVisibilityChangedListener(SurfaceHost.Callback listener) {
    }

    @Override
    public final void resize(int width, int height) {
        // Layout params must already exist, which holds once the view is in a parent; values such
        // as -1 (MATCH_PARENT) are passed through unchanged.
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = height;
        params.width = width;
        this.setLayoutParams(params);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        SurfaceTextureCallback callback = videoListener;
        if (callback == null) {
            return;
        }
        // Availability is forwarded as onTextureSizeChanged, with the initial width and height.
        callback.onTextureSizeChanged(surface, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        SurfaceTextureCallback callback = videoListener;
        if (callback == null) {
            // Returning false leaves the release of the SurfaceTexture to the caller, by the
            // TextureView contract.
            return false;
        }
        return callback.onTextureDestroyed(surface);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        SurfaceTextureCallback callback = videoListener;
        if (callback == null) {
            return;
        }
        // Each new frame is forwarded as onTextureCreated.
        callback.onTextureCreated(surface);
    }

    @Override
    public SurfaceHolder getHolder() {
        // A TextureView has no SurfaceHolder, so null is returned.
        return null;
    }
}
