/*
 * Receives lifecycle callbacks for both a SurfaceHolder surface and a SurfaceTexture, so one
 * listener can follow either kind of surface through creation, size changes and destruction.
 */
package com.torvavel.weather;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceCallback {
    void onHolderChanged(SurfaceHolder holder, int format, int width, int height);

    void onHolderCreated(SurfaceHolder holder);

    void onHolderDestroyed(SurfaceHolder holder);

    void onTextureCreated(SurfaceTexture surface);

    void onTextureSizeChanged(SurfaceTexture surface, int width, int height);

    boolean onTextureDestroyed(SurfaceTexture surface);
}
