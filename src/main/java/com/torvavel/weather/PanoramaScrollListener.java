/*
 * Handles vertical scrolling of a city page: it snaps the scroll view once to the top of the ad
 * container when the user scrolls down past it, then shows or hides the downSvga hint by distance
 * from the last section. target must be a LocalPlaceFragment; its contentVisible flag records that
 * the snap happened.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll listener of a city page. (Its other two jobs in the first commit, a Gson ObjectConstructor
 * and a Street View camera listener, were made by nothing and called library internals.)
 */
public final class PanoramaScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final Object target;

    public PanoramaScrollListener(Object target) {
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int i2) {
        int availableHeight;
        int i3 = LocalPlaceFragment.refreshThreshold;
        LocalPlaceFragment localPlaceFragment = (LocalPlaceFragment) this.target;
        localPlaceFragment.getClass();
        // i is the new scrollY and i2 the old one, so a positive i4 means scrolling toward the
        // end.
        int i4 = i - i2;
        if (((LinearLayout) ((ForecastSource) localPlaceFragment.binding).adContainer.delegate).isShown()) {
            int top = ((LinearLayout) ((ForecastSource) localPlaceFragment.binding).adContainer.delegate).getTop();
            if (i >= top && i4 > 0 && !localPlaceFragment.contentVisible) {
                NestedScrollView nestedScrollView2 = ((ForecastSource) localPlaceFragment.binding).scrollView;
                // The deltas bring scrollX to 0 and scrollY exactly to the container's top.
                nestedScrollView2.smoothScrollBy(0 - nestedScrollView2.getScrollX(), top - ((ForecastSource) localPlaceFragment.binding).scrollView.getScrollY());
                localPlaceFragment.contentVisible = true;
            }
        }
        try {
            if (ShapeMath.hasNavigationBar(localPlaceFragment.getActivity())) {
                int screenHeight = ShapeMath.screenHeight();
                Resources resources = WeatherApplication.application.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                // A missing navigation_bar_height resource gives id 0, counted as zero height.
                int navigationBarHeight = identifier != 0 ? resources.getDimensionPixelSize(identifier) : 0;
                availableHeight = screenHeight - navigationBarHeight;
            } else {
                availableHeight = ShapeMath.screenHeight();
            }
            // Example: last child top 3000, screen 2000, bar 100 and 130 dp as 390 px give a
            // threshold of 3000 - 1900 + 390 = 1490, so scrollY 1000 shows the hint and 1600 hides
            // it.
            if (i < ((ForecastSource) localPlaceFragment.binding).mainLayout.getChildAt(((ForecastSource) localPlaceFragment.binding).mainLayout.getChildCount() - 1).getTop() - availableHeight + DensityUtil.dpToPx(130.0f)) {
                ((ForecastSource) localPlaceFragment.binding).downSvga.setVisibility(View.VISIBLE);
            } else {
                ((ForecastSource) localPlaceFragment.binding).downSvga.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure, such as a null child when mainLayout is empty, is printed and leaves
            // the hint's visibility unchanged.
            e.printStackTrace();
        }
    }
}
