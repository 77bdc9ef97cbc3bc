/*
 * View binding that serves two different layouts through one class, with layoutType deciding how
 * getRoot casts the shared rootView field. The three-argument constructor stores a
 * ConstraintLayout root with an included binding and a banner. The five-argument constructor
 * stores a LinearLayout root, a view and a rating bar.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBindingHolder implements ViewBinding {
    public final int layoutType;
    public Object rootView;
    public Object contentBinding;
    public Object extraBinding;

    /**
     * With no arguments, rootView stays null and layoutType is 0, so getRoot takes the
     * LinearLayout branch and returns null.
     */
    public ViewBindingHolder() {
        this.layoutType = 0;
    }

    @Override
    public View getRoot() {
        // Type 1 casts to ConstraintLayout; types 0 and 2 both fall to the LinearLayout cast.
        switch (this.layoutType) {
            case 1:
                return (ConstraintLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    public ViewBindingHolder(ConstraintLayout constraintLayout, RootViewProvider includedLayoutBinding, BannerView bannerView) {
        this.layoutType = 1;
        this.rootView = constraintLayout;
        this.contentBinding = includedLayoutBinding;
        this.extraBinding = bannerView;
    }

    public ViewBindingHolder(LinearLayout linearLayout, View view, TextView textView, TextView textView2, RatingBar ratingBar) {
        // Type 2 shares the default branch of getRoot, so rootView here has to be a LinearLayout
        // for that cast to succeed.
        this.layoutType = 2;
        this.rootView = linearLayout;
        this.contentBinding = view;
        this.extraBinding = ratingBar;
    }
}
