package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the no-city view (layout_main_null) of layout_main_core: getRoot returns root.
 */
public final class EmptyCityBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final Button locateButton;

    public EmptyCityBinding(ConstraintLayout root, Button locateButton) {
        this.root = root;
        this.locateButton = locateButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
