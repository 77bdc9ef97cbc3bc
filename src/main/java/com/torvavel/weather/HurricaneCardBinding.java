/*
 * Typed holder for the hurricane card: a RecyclerView of storm rows, a divider and a more button,
 * inside the ConstraintLayout that getRoot returns. The constructor stores each view as given and
 * does no lookups.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the hurricane card (fragment_item_hurricane) of fragment_local_place: getRoot returns root.
 */
public final class HurricaneCardBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final View divider;
    public final Button moreButton;
    public final RecyclerView rv;

    public HurricaneCardBinding(ConstraintLayout root, View divider, Button moreButton, RecyclerView rv) {
        this.root = root;
        this.divider = divider;
        this.moreButton = moreButton;
        this.rv = rv;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
