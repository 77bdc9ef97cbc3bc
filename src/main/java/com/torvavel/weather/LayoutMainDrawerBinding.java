package com.torvavel.weather;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the drawer list (layout_main_drawer) of activity_main: getRoot returns root.
 */
public final class LayoutMainDrawerBinding implements RootViewProvider {
    public final RecyclerView root;
    public final RecyclerView drawerList;

    public LayoutMainDrawerBinding(RecyclerView root, RecyclerView drawerList) {
        this.root = root;
        this.drawerList = drawerList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
