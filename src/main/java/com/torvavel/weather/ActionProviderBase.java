/*
 * Base for a menu action provider that keeps the context it was built with; a subclass must supply
 * createView, and every other hook has a fixed default.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.ju2Q$oCUgn;

public abstract class ActionProviderBase {
    public final Context context;

    public ActionProviderBase(Context context) {
        this.context = context;
    }

    public abstract View createView();

    public boolean hasDefaultSubMenu() {
        return false;
    }

    public boolean hasCustomPopup() {
        return false;
    }

    public boolean isVisibleByDefault() {
        return true;
    }

    /**
     * Ignores the menu item and builds the view through createView, so each call returns whatever
     * createView makes.
     */
    public View createActionView(androidx.appcompat.view.menu.ju2Q item) {
        return createView();
    }

    public void setUiListener(ju2Q$oCUgn listener) {
    }

    public boolean isDisabledInOverflow() {
        return false;
    }

    public void onPrepareSubMenu(androidx.appcompat.view.menu.qar subMenu) {
    }
}
