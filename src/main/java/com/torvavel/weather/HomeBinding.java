/*
 * Abstract base that keeps the news tab's views as final fields, each assigned once in the
 * constructor. FragmentHomeBinding extends it and supplies the dirty-flag handling. The views
 * arrive already found, so this class only stores them.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of fragment_home (the news tab): tabs over a pager, an empty view with a retry
 * button, a loading animation, and two header layouts of which one shows at a time.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    /**
     * FragmentHomeBinding also exposes this same view as boundLayout.
     */
    public final ConstraintLayout emptyView;
    public final FrameLayout contentLayout;
    public final LottieAnimationView progressView;
    public final LinearLayoutCompat primaryView;
    public final LinearLayoutCompat alternateView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Each argument goes to the field of the same role, in order. Both LinearLayoutCompat
     * arguments share a type, so swapping them would compile but wire the wrong view.
     */
    public HomeBinding(Object component, View root, AppCompatButton actionButton,
                       ConstraintLayout emptyView, FrameLayout contentLayout, LottieAnimationView progressView,
                       LinearLayoutCompat primaryView, LinearLayoutCompat alternateView, TabLayout tabLayout,
                       ViewPager2 viewPager) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which matches the
        // subclass's onFieldChange always returning false.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.primaryView = primaryView;
        this.alternateView = alternateView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
