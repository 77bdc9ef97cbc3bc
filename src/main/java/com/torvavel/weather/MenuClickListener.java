/*
 * Click handler that opens the HomeFragment's drawer from the start edge.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.core.view.GravityCompat;

/** The home title bar's menu icon: opens the drawer. */
public final class MenuClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public MenuClickListener(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // START is the left edge in left-to-right layouts and the right edge in right-to-left
        // ones.
        fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
    }
}
