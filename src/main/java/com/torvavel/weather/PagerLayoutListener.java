package com.torvavel.weather;

import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.torvavel.forecast.ui.activity.MainActivity;

/**
 * Runs once after the city pager has laid out its refreshed pages: applies the current page as
 * selected (title, header and ad), which the pager itself does not report for an unchanged item.
 */
public final class PagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object host;

    public PagerLayoutListener(Object host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        if (host instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment) host;
            ViewPager pager = fragment.binding.mainCore.viewPager;
            pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            fragment.switchPage(pager.getCurrentItem());
        } else {
            MainActivity activity = (MainActivity) host;
            ViewPager pager = ((MainBinding) activity.binding).layoutMainCore.viewPager;
            pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            activity.onPageSelected(pager.getCurrentItem());
        }
    }
}
