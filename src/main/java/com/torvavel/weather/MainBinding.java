/*
 * Holds the views of the main activity layout: the DrawerLayout root and the bindings of the
 * included core content and drawer. Callers reach nested views through layoutMainCore and
 * layoutMainDrawer.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * View binding of activity_main: getRoot returns root.
 */
public final class MainBinding implements RootViewProvider {
    public final DrawerLayout root;
    /**
     * getRoot returns root rather than this field; the two refer to one view only when the creator
     * passes the same DrawerLayout for both.
     */
    public final DrawerLayout drawerLayout;
    public final LayoutMainCoreBinding layoutMainCore;
    public final LayoutMainDrawerBinding layoutMainDrawer;

    public MainBinding(DrawerLayout root, DrawerLayout drawerLayout, LayoutMainCoreBinding layoutMainCore, LayoutMainDrawerBinding layoutMainDrawer) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.layoutMainCore = layoutMainCore;
        this.layoutMainDrawer = layoutMainDrawer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
