/*
 * Holds the views of the place manager's content: the root ConstraintLayout, the bindings of its
 * empty-list layout and title bar, a locate ImageButton and a RecyclerView. kind is stored as the
 * creator passes it. getRoot returns root, so the activity can set it as its content without
 * knowing the concrete binding.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the content of activity_manager_place_core: getRoot returns root.
 */
public final class ManagerPlaceBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final PlainLayoutBinding nullLayout;
    public final TitleManagerBinding titleBinding;
    public final ImageButton locateBtn;
    public final RecyclerView placeRv;
    public final int kind;

    public ManagerPlaceBinding(ConstraintLayout root, PlainLayoutBinding nullLayout, TitleManagerBinding titleBinding, ImageButton locateBtn, RecyclerView placeRv, int kind) {
        this.root = root;
        this.nullLayout = nullLayout;
        this.titleBinding = titleBinding;
        this.locateBtn = locateBtn;
        this.placeRv = placeRv;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
