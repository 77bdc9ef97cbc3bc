/*
 * Holds the views of one constraint-layout screen, with a variant number recorded at construction;
 * getRoot returns the root ConstraintLayout.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding2 implements RootViewProvider {
    /**
     * Both getRoot branches return rootView, so this value does not change the result.
     */
    public final int variant;
    public final ConstraintLayout rootView;
    public final View contentView;
    public final View bottomView;
    public final ImageView iconView;
    public final View dividerView;

    public LayoutBinding2(ConstraintLayout constraintLayout, View view, View bindings, ImageView imageView, View bindings3, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.contentView = view;
        this.bottomView = bindings;
        this.iconView = imageView;
        this.dividerView = bindings3;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
