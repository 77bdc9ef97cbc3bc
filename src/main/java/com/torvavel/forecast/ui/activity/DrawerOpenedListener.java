/*
 * Logs a BAR_SHOW analytics event whenever the drawer it is attached to finishes opening, after
 * the base listener's own handling.
 */
package com.torvavel.forecast.ui.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torvavel.weather.Analytics;

public final class DrawerOpenedListener extends DrawerLayout.SimpleDrawerListener {
    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        Analytics.getInstance().logWithParams("BAR_SHOW", 1, null, null);
    }

}
