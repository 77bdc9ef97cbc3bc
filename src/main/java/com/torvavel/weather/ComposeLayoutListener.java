/*
 * Global layout listener that forwards every layout pass of the view tree to the wrapped
 * AndroidComposeView by calling its qD method.
 */
package com.torvavel.weather;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidComposeView view;

    public ComposeLayoutListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.qD();
    }
}
