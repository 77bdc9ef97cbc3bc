/*
 * Drawer listener that, after the base class handles the open event, logs one BAR_SHOW analytics
 * event every time the drawer finishes opening.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerStateListener
        extends DrawerLayout.SimpleDrawerListener {

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        super.onDrawerOpened(drawerView);
        //记录抽屉点击率
        Analytics.logEvent("BAR_SHOW", 1, null, null);
    }
}
