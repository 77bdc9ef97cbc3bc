/*
 * Turns platform touch-mode changes into a TouchInputMode value, 1 in touch mode and 2 otherwise,
 * and stores it in the idLazy holder of the provider read from the wrapped compose view.
 */
package com.torvavel.weather;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        final LazyIdProvider provider = view.c;
        int mode;
        if (isInTouchMode) {
            mode = 1;
        } else {
            mode = 2;
        }
        TouchInputMode inputMode = new TouchInputMode(mode);
        provider.idLazy.setValue(inputMode);
    }
}
