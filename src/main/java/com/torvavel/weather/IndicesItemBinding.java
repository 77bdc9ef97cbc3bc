package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_fragment_indices (one row of the indices card): getRoot returns root. The
 * first commit kept this job in WorkTagDao's four-view form, next to a WorkManager DAO.
 */
public final class IndicesItemBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView indicesIcon;
    public final TextView indicesTitle;
    public final ViewFlipper indicesVf;

    public IndicesItemBinding(ConstraintLayout root, ImageView indicesIcon, TextView indicesTitle, ViewFlipper indicesVf) {
        this.root = root;
        this.indicesIcon = indicesIcon;
        this.indicesTitle = indicesTitle;
        this.indicesVf = indicesVf;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
