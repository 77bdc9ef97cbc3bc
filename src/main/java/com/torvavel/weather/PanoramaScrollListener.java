package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.maps.android.compose.streetview.StreetViewPanoramaPropertiesNode;

public final class PanoramaScrollListener implements ObjectConstructor, NestedScrollView.W, StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener {
    public final Object target;

    public PanoramaScrollListener(Object target) {
        this.target = target;
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.Azx((String) this.target);
    }

    @Override
    public void oCUgn(NestedScrollView nestedScrollView, int i, int i2) {
        int availableHeight;
        int i3 = LocalPlaceFragment.refreshThreshold;
        LocalPlaceFragment localPlaceFragment = (LocalPlaceFragment) this.target;
        localPlaceFragment.getClass();
        int i4 = i - i2;
        if (((LinearLayout) ((ForecastSource) localPlaceFragment.binding).headerHolder.view).isShown()) {
            int top = ((LinearLayout) ((ForecastSource) localPlaceFragment.binding).headerHolder.view).getTop();
            if (i >= top && i4 > 0 && !localPlaceFragment.contentVisible) {
                NestedScrollView nestedScrollView2 = ((ForecastSource) localPlaceFragment.binding).scrollView;
                nestedScrollView2.CwFC(0 - nestedScrollView2.getScrollX(), top - ((ForecastSource) localPlaceFragment.binding).scrollView.getScrollY(), false);
                localPlaceFragment.contentVisible = true;
            }
        }
        try {
            if (ShapeMath.hasNavigationBar(localPlaceFragment.getActivity())) {
                int screenHeight = ShapeMath.screenHeight();
                Resources resources = WeatherApplication.application.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight = identifier != 0 ? resources.getDimensionPixelSize(identifier) : 0;
                availableHeight = screenHeight - navigationBarHeight;
            } else {
                availableHeight = ShapeMath.screenHeight();
            }
            if (i < ((ForecastSource) localPlaceFragment.binding).container.getChildAt(((ForecastSource) localPlaceFragment.binding).container.getChildCount() - 1).getTop() - availableHeight + DensityUtil.dpToPx(130.0f)) {
                ((ForecastSource) localPlaceFragment.binding).progress.setVisibility(View.VISIBLE);
            } else {
                ((ForecastSource) localPlaceFragment.binding).progress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera streetViewPanoramaCamera) {
        StreetViewPanoramaPropertiesNode.W((StreetViewPanoramaPropertiesNode) this.target, streetViewPanoramaCamera);
    }
}
