/*
 * Exposes the root layout of the locate tips view. kind is stored beside it unchanged, and nothing
 * in this class reads it.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout_locate_tips: getRoot returns root.
 */
public final class SimpleRootBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final int kind;

    public SimpleRootBinding(ConstraintLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
