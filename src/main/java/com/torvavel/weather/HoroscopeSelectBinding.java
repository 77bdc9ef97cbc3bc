/*
 * Gives the horoscope card's ratings section typed access to its views. The constructor takes the
 * views as finished instances, and nothing here looks them up. Most views are stored twice, once
 * under their layout name and once under a generic alias, so either name reaches the same object.
 * getRoot hands back the outer ConstraintLayout.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the ratings part (layout_horoscope_select) of the horoscope card: getRoot returns root.
 */
public final class HoroscopeSelectBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final RatingBar financeRb;
    public final RatingBar healthRb;
    public final ImageView chooseIcon;
    public final TextView horoscopeDate;
    public final ImageView horoscopeIcon;
    public final TextView horoscopeName;
    public final RatingBar hustleRb;
    public final View selectLine;
    public final RatingBar loveRb;
    public final TextView moreButton;
    /** Other names the horoscope card controller uses for these views. */
    public final ConstraintLayout rootView;
    /**
     * The aliases are set by the assignments in the constructor, not by argument order: textView1
     * is the date, textView2 the name and imageView2 the horoscope icon.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView2;
    public final RatingBar ratingBar1;
    public final RatingBar ratingBar2;
    public final RatingBar ratingBar3;
    public final RatingBar ratingBar4;

    public HoroscopeSelectBinding(ConstraintLayout root, RatingBar financeRb, RatingBar healthRb, ImageView chooseIcon, TextView horoscopeDate, ImageView horoscopeIcon, TextView horoscopeName, RatingBar hustleRb, View selectLine, RatingBar loveRb, TextView moreButton) {
        this.root = root;
        this.financeRb = financeRb;
        this.healthRb = healthRb;
        this.chooseIcon = chooseIcon;
        this.horoscopeDate = horoscopeDate;
        this.horoscopeIcon = horoscopeIcon;
        this.horoscopeName = horoscopeName;
        this.hustleRb = hustleRb;
        this.selectLine = selectLine;
        this.loveRb = loveRb;
        this.moreButton = moreButton;
        this.rootView = root;
        this.textView1 = horoscopeDate;
        this.textView2 = horoscopeName;
        this.imageView2 = horoscopeIcon;
        // The four rating aliases follow finance, health, hustle, love. For example, ratingBar4 is
        // loveRb even though loveRb comes after selectLine in the argument list. chooseIcon,
        // selectLine and moreButton get no alias.
        this.ratingBar1 = financeRb;
        this.ratingBar2 = healthRb;
        this.ratingBar3 = hustleRb;
        this.ratingBar4 = loveRb;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
