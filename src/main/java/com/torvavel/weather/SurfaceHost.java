/*
 * Describes a view that hosts a drawing surface. Callers register a callback, read its
 * SurfaceHolder (possibly null) and root View, and resize, show or hide it.
 */
package com.torvavel.weather;

import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SurfaceHost {
    interface Callback {
    }

    void addCallback(@Nullable com.bytedance.sdk.openadsdk.core.wk.oa.lw callback);

    @Nullable
    SurfaceHolder getHolder();

    @NonNull
    View getView();

    void resize(int width, int height);

    void setVisibility(int visibility);
}
