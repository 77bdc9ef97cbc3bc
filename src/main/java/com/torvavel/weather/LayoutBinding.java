/*
 * Holds a root and two other objects from an inflated layout. getRoot casts the root to
 * ConstraintLayout, so any other root type throws ClassCastException.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements RootViewProvider {
    public final Object first;
    public final Object root;
    public final Object second;

    public LayoutBinding(Object root, Object first, Object second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return ((ConstraintLayout) this.root);
    }
}
