package com.torvavel.weather;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the details card (fragment_item_details) of fragment_local_place: getRoot returns root.
 */
public final class DetailsCardBinding implements RootViewProvider {
    public final RecyclerView root;
    public final RecyclerView detailsRv;

    public DetailsCardBinding(RecyclerView root, RecyclerView detailsRv) {
        this.root = root;
        this.detailsRv = detailsRv;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
