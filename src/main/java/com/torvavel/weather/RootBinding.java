/*
 * View binding holder for a layout whose root is a ConstraintLayout, keeping a frame container and
 * two nested bindings; getRoot returns that ConstraintLayout, which is the view a caller attaches
 * to show the whole layout.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;

    public final FrameLayout container;

    public final SignLayoutBinding binding;

    public final HeaderBinding headerBinding;

    public RootBinding(
            ConstraintLayout rootLayout,
            FrameLayout container,
            SignLayoutBinding binding,
            HeaderBinding headerBinding
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.binding = binding;
        this.headerBinding = headerBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
