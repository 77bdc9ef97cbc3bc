/*
 * Holds the views of the gift screen as passed in: the root layout, a rotating image and a close
 * image. Nothing is looked up or checked here.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_trigger: getRoot returns root.
 */
public final class GiftBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView rotatingView;
    public final ImageView closeImageView;

    public GiftBinding(ConstraintLayout root, ImageView rotatingView, ImageView closeImageView) {
        this.root = root;
        this.rotatingView = rotatingView;
        this.closeImageView = closeImageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
