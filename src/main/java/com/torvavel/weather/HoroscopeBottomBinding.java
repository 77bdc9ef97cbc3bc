/*
 * Keeps the bottom sheet's views and exposes several of them under more than one name. The
 * constructor sets every alias to one of the five main views, so both names always refer to the
 * same object.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the bottom sheet (layout_horoscope_bottom) of activity_horoscope: getRoot returns root.
 */
public final class HoroscopeBottomBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout bgLayout;
    public final ConstraintLayout bottomLayout;
    public final ImageView downIcon;
    public final RecyclerView listView;
    public final int kind;
    /** Other names the horoscope screen's listeners use for these views. */
    public final RecyclerView recyclerView;
    public final ConstraintLayout switchLayout;
    public final ConstraintLayout container;
    public final ConstraintLayout overlayView;
    public final ConstraintLayout animatedView;
    public final ConstraintLayout panelLayout;
    public final ImageView arrowButton;

    public HoroscopeBottomBinding(ConstraintLayout root, ConstraintLayout bgLayout, ConstraintLayout bottomLayout, ImageView downIcon, RecyclerView listView, int kind) {
        this.root = root;
        this.bgLayout = bgLayout;
        this.bottomLayout = bottomLayout;
        this.downIcon = downIcon;
        this.listView = listView;
        this.kind = kind;
        // recyclerView is listView; switchLayout and container are bgLayout; overlayView and
        // animatedView are root; panelLayout is bottomLayout; arrowButton is downIcon.
        this.recyclerView = listView;
        this.switchLayout = bgLayout;
        this.container = bgLayout;
        this.overlayView = root;
        this.animatedView = root;
        this.panelLayout = bottomLayout;
        this.arrowButton = downIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
