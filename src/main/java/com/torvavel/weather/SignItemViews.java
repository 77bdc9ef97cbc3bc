package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one date cell of the sign-in calendar (item_sign_date); getRoot returns the root layout.
 */
public final class SignItemViews implements RootViewProvider {
    public final LinearLayout root;
    public final ImageView stateImage;
    public final LinearLayout container;
    public final TextView titleView;

    public SignItemViews(LinearLayout root, ImageView stateImage, LinearLayout container, TextView titleView) {
        this.root = root;
        this.stateImage = stateImage;
        this.container = container;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
