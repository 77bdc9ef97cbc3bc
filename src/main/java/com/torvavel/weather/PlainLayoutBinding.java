package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the empty-list view (layout_manager_null) of activity_manager_place_core: getRoot returns root.
 */
public final class PlainLayoutBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final int kind;

    public PlainLayoutBinding(ConstraintLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
