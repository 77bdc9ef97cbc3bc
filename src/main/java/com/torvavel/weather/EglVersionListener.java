/*
 * Uses the moment a TextureView's surface texture becomes available to open the default EGL
 * display, read its version string into the caller's array and close the display again. The other
 * callbacks do nothing.
 */
package com.torvavel.weather;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Stores the EGL version string of the default display in {@code version[0]}
 * once the surface texture becomes available.
 */
public final class EglVersionListener implements TextureView.SurfaceTextureListener {
    /**
     * Shared with the caller, who reads element 0 after the callback has run; the array needs a
     * length of at least one.
     */
    public final String[] version;

    public EglVersionListener(String[] version) {
        this.version = version;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        EGL10 egl = (EGL10) EGLContext.getEGL();

        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // The display must be initialized before eglQueryString can answer; passing null skips
        // returning the major and minor version numbers.
        egl.eglInitialize(display, null);
        // 12372 == EGL_VERSION
        String versionString = egl.eglQueryString(display, 12372);
        this.version[0] = versionString;
        // Terminating after the query leaves the Java string already stored in version[0] intact.
        egl.eglTerminate(display);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
