package com.torvavel.weather;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the indices card (fragment_item_indices) of fragment_local_place: getRoot returns root.
 */
public final class IndicesCardBinding implements RootViewProvider {
    public final RecyclerView root;
    public final RecyclerView indicesRv;

    public IndicesCardBinding(RecyclerView root, RecyclerView indicesRv) {
        this.root = root;
        this.indicesRv = indicesRv;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
