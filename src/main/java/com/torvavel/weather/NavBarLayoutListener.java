/*
 * On a global layout pass, sizes the weather section of the fragment's binding to the screen
 * height minus an 80 dp bottom bar and navigation space, then removes itself from the view tree
 * observer. The section's first measured height is kept in the owner's loadRetries and used as a
 * floor when the hourly section's height is also subtracted.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NavBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LocalPlaceFragment owner;

    public NavBarLayoutListener(LocalPlaceFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onGlobalLayout() {
        int height = ShapeMath.screenHeight();
        Resources resources = WeatherApplication.application.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing navigation_bar_height dimen gives 0.
        int navBarHeight = resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        int bottomNavBarHeight = DensityUtil.dpToPx(80.0f);
        int availableHeight;
        // With a navigation bar both refreshThreshold and the bar height are subtracted; without
        // one refreshThreshold replaces the bar height, so it is subtracted once. E.g. screen
        // 2000, threshold 60, bottom bar 240 px, nav bar 120: 2000-60-240-120 = 1580 with a bar,
        // 2000-240-60 = 1700 without.
        if (ShapeMath.hasNavigationBar(this.owner.getActivity())) {
            availableHeight = height - LocalPlaceFragment.refreshThreshold - bottomNavBarHeight;
        } else {
            availableHeight = height - bottomNavBarHeight;
            navBarHeight = LocalPlaceFragment.refreshThreshold;
        }
        int scrollHeight = availableHeight - navBarHeight;
        // Only a zero value is replaced, so the floor stays the height measured on the first pass.
        if (this.owner.loadRetries == 0) {
            this.owner.loadRetries = ((ForecastSource) this.owner.binding).weather.root.getMeasuredHeight();
        }
        ViewGroup.LayoutParams contentLayoutParams = ((ForecastSource) this.owner.binding).weather.root.getLayoutParams();
        contentLayoutParams.height = scrollHeight;
        ((ForecastSource) this.owner.binding).weather.root.setLayoutParams(contentLayoutParams);
        // Shrink the scroll area by the content wrapper only if it stays at least as tall as first measured
        int remainingHeight = scrollHeight - ((ConstraintLayout) ((ForecastSource) this.owner.binding).hourly.root).getMeasuredHeight();
        if (remainingHeight >= this.owner.loadRetries) {
            contentLayoutParams.height = remainingHeight;
            ((ForecastSource) this.owner.binding).weather.root.setLayoutParams(contentLayoutParams);
        }
        // Liveness is checked first because removing a listener from a dead ViewTreeObserver
        // throws.
        if (((ForecastSource) this.owner.binding).root.getViewTreeObserver().isAlive()) {
            ((ForecastSource) this.owner.binding).root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
