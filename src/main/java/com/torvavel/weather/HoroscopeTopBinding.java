/*
 * Typed holder for the horoscope screen's date bar: a RecyclerView of dates between a left and a
 * right button, inside a LinearLayout that getRoot returns. The constructor stores each view and
 * the int kind exactly as passed in and finds nothing itself.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the date bar (layout_horoscope_top) of activity_horoscope: getRoot returns root.
 */
public final class HoroscopeTopBinding implements RootViewProvider {
    public final LinearLayout root;
    public final RecyclerView dateView;
    public final ImageView leftButton;
    public final ImageView rightButton;
    public final int kind;

    public HoroscopeTopBinding(LinearLayout root, RecyclerView dateView, ImageView leftButton, ImageView rightButton, int kind) {
        this.root = root;
        this.dateView = dateView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
