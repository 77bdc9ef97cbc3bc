/*
 * ViewPager2 callback that calls listener.KeS(false) whenever the scroll state changes or a page
 * is selected, and ignores the state and position values.
 */
package com.torvavel.weather;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerCallbackAdapter extends ViewPager2.OnPageChangeCallback {
    /**
     * Never null-checked, so a null listener fails on the first page callback.
     */
    public final Oo.HDYaa listener;

    public PagerCallbackAdapter(Oo.HDYaa dataChangeListener) {
        this.listener = dataChangeListener;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        this.listener.KeS(false);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        this.listener.KeS(false);
    }
}
