/*
 * Holds the root ConstraintLayout of the locate-tips layout and returns it from getRoot, so
 * generic code can attach the layout without knowing its type.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout_locate_tips: getRoot returns root.
 */
public final class LocateTipsBinding implements RootViewProvider {
    public final ConstraintLayout root;

    public LocateTipsBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
