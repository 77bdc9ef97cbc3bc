/*
 * Holds the views of the horoscope ratings panel as passed in: a choose icon, the sign's icon, its
 * name and info text, four rating bars for finance, health, hustle and love, and a plain View
 * named line.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the ratings panel (layout_horoscope_center) of activity_horoscope: getRoot returns root.
 */
public final class HoroscopeCenterBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView chooseIcon;
    public final RatingBar financeBar;
    public final RatingBar healthBar;
    public final ImageView horoscopeIcon;
    public final TextView horoscopeInfo;
    public final TextView horoscopeName;
    public final RatingBar hustleBar;
    public final View line;
    public final RatingBar loveBar;

    /**
     * After root, the arguments follow alphabetical field order, so the four rating bars are not
     * grouped together. They all share the RatingBar type, so passing one in the wrong slot still
     * compiles.
     */
    public HoroscopeCenterBinding(ConstraintLayout root, ImageView chooseIcon, RatingBar financeBar, RatingBar healthBar, ImageView horoscopeIcon, TextView horoscopeInfo, TextView horoscopeName, RatingBar hustleBar, View line, RatingBar loveBar) {
        this.root = root;
        this.chooseIcon = chooseIcon;
        this.financeBar = financeBar;
        this.healthBar = healthBar;
        this.horoscopeIcon = horoscopeIcon;
        this.horoscopeInfo = horoscopeInfo;
        this.horoscopeName = horoscopeName;
        this.hustleBar = hustleBar;
        this.line = line;
        this.loveBar = loveBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
