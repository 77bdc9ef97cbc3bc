/*
 * View binding for a layout whose root is a ConstraintLayout holding an icon ImageView and a title
 * TextView. getRoot returns the layout passed in as rootView.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding implements ViewBinding {
    public final ImageView icon;
    public final ConstraintLayout root;
    public final TextView title;

    public ConstraintBinding(ConstraintLayout rootView, ImageView icon, TextView title) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
