/*
 * Holds fixed references to the views of one banner layout: a ConstraintLayout root, four rating
 * bars, three text views, two image views and a plain view, all set once by the constructor.
 * getRoot hands back the layout root, so callers working through RootViewProvider can attach it
 * without knowing the individual children.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BannerView implements RootViewProvider {
    public final ConstraintLayout rootView;
    public final RatingBar ratingBar;
    public final RatingBar ratingBar2;
    public final ImageView imageView;
    public final TextView textView;
    public final ImageView imageView2;
    public final TextView textView2;
    public final RatingBar ratingBar3;
    public final View view;
    public final RatingBar ratingBar4;
    public final TextView textView3;

    /**
     * Each argument maps onto the field of the same position, and the first becomes the root that
     * getRoot returns.
     */
    public BannerView(ConstraintLayout constraintLayout, RatingBar ratingBar, RatingBar ratingBar2, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, RatingBar ratingBar3, View view, RatingBar ratingBar4, TextView textView3) {
        this.rootView = constraintLayout;
        this.ratingBar = ratingBar;
        this.ratingBar2 = ratingBar2;
        this.imageView = imageView;
        this.textView = textView;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.ratingBar3 = ratingBar3;
        this.view = view;
        this.ratingBar4 = ratingBar4;
        this.textView3 = textView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
