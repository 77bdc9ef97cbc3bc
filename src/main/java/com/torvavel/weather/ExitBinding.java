/*
 * Holds the views of the exit dialog's layout: the root linear layout, the cancel and sure buttons
 * and the frame that takes the native ad, all set once by the constructor.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * View binding of layout_dialog_exit: getRoot returns root.
 */
public final class ExitBinding implements RootViewProvider {
    public final LinearLayout root;
    public final Button cancelButton;
    public final Button sureButton;
    /**
     * ExitAdCallback shows the loaded native ad inside this frame.
     */
    public final FrameLayout adContainer;

    public ExitBinding(LinearLayout root, Button cancelButton, Button sureButton, FrameLayout adContainer) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.sureButton = sureButton;
        this.adContainer = adContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
