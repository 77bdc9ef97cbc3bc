package com.torvavel.weather;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the drawer list (layout_main_drawer) of fragment_weather_home: getRoot returns root.
 */
public final class RecyclerBinding implements RootViewProvider {
    public final int kind;
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public RecyclerBinding(int kind, RecyclerView root, RecyclerView recyclerView) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
