/*
 * Holds the root and the locate button of layout_main_null exactly as the constructor receives
 * them; nothing is looked up or inflated here.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout_main_null: getRoot returns root.
 */
public final class NullLayoutBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final Button locateBtn;

    public NullLayoutBinding(ConstraintLayout root, Button locateBtn) {
        this.root = root;
        this.locateBtn = locateBtn;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
