/*
 * Pairs the place manager screen's constraint root, which is the view handed back as the screen's
 * root, with the nested binding of its content layout.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_manager_place_core: getRoot returns root.
 */
public final class ActivityManagerPlaceCoreBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ManagerPlaceBinding content;

    public ActivityManagerPlaceCoreBinding(ConstraintLayout root, ManagerPlaceBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
