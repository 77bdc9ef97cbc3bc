package com.torvavel.weather;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * View binding of fragment_weather_home: the drawer layout holding the main core (layout_main_core)
 * and the drawer list (layout_main_drawer). getRoot returns root.
 */
public final class ForecastScreen implements RootViewProvider {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final MainCoreBinding mainCore;
    public final RecyclerBinding drawerList;

    public ForecastScreen(DrawerLayout root, DrawerLayout drawerLayout, MainCoreBinding mainCore, RecyclerBinding drawerList) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.mainCore = mainCore;
        this.drawerList = drawerList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
