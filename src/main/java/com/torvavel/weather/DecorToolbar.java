/*
 * Contract for a toolbar tied to a window's decor, covering action-view collapse, window callback
 * and title, icon, overflow popups and menu installation.
 */
package com.torvavel.weather;

import android.view.Window;

public interface DecorToolbar {
    boolean hasExpandedActionView();

    void collapseActionView();

    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence title);

    boolean hasMenu();

    boolean hasIcon();

    void setIcon(int resId);

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    void dismissPopupMenus();

    /**
     * The menu and the presenter callback are supplied together in one call.
     */
    void setMenu(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuPresenter.Callback cb);
}
