/*
 * Holds the views of one city page: the pull-to-refresh root, a compose view, the scroll view, the
 * main column, two SVGA image views and a nested binding for each weather card and for the ad
 * container. The constructor stores its 18 arguments and fills three extra alias fields from them,
 * so card code can reach the same objects under either name.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding of fragment_local_place (one city page): getRoot returns root, the SwipeRefreshLayout
 * that is also refreshLayout.
 */
public final class ForecastSource implements RootViewProvider {
    public final SwipeRefreshLayout root;
    public final ComposeView composeView;
    public final SVGAImageView downSvga;
    /**
     * Each card field is a separate binding object whose own fields hold that card's views.
     */
    public final DailyCardBinding daily;
    public final DetailsCardBinding details;
    public final HoroscopeCardBinding horoscope;
    public final HourlyCardBinding hourly;
    public final HurricaneCardBinding hurricane;
    public final IndicesCardBinding indices;
    public final GroupBinding radar;
    public final SunCardBinding sun;
    public final WeatherCardBinding weather;
    public final WidgetCardBinding widget;
    public final AdContainerBinding adContainer;
    public final LinearLayout mainLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final SVGAImageView weatherSvga;
    /** Other names the card controllers use for root, horoscope and weatherSvga. */
    public final SwipeRefreshLayout rootView;
    public final HoroscopeCardBinding panel;
    public final SVGAImageView svgaImage;

    /**
     * Arguments follow field order; several share a type, two SwipeRefreshLayouts and two
     * SVGAImageViews, so swapping them still compiles but binds the wrong view.
     */
    public ForecastSource(SwipeRefreshLayout root, ComposeView composeView, SVGAImageView downSvga, DailyCardBinding daily,
            DetailsCardBinding details, HoroscopeCardBinding horoscope, HourlyCardBinding hourly, HurricaneCardBinding hurricane,
            IndicesCardBinding indices, GroupBinding radar, SunCardBinding sun, WeatherCardBinding weather, WidgetCardBinding widget,
            AdContainerBinding adContainer, LinearLayout mainLayout, SwipeRefreshLayout refreshLayout, NestedScrollView scrollView,
            SVGAImageView weatherSvga) {
        this.root = root;
        this.composeView = composeView;
        this.downSvga = downSvga;
        this.daily = daily;
        this.details = details;
        this.horoscope = horoscope;
        this.hourly = hourly;
        this.hurricane = hurricane;
        this.indices = indices;
        this.radar = radar;
        this.sun = sun;
        this.weather = weather;
        this.widget = widget;
        this.adContainer = adContainer;
        this.mainLayout = mainLayout;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.weatherSvga = weatherSvga;
        // The aliases are copied from root, horoscope and weatherSvga rather than from arguments
        // of their own, and since every field is final they always match.
        this.rootView = root;
        this.panel = horoscope;
        this.svgaImage = weatherSvga;
    }

    @Override
    public final View getRoot() {
        // getRoot returns root, not refreshLayout; the two are the same view only when the caller
        // passed the same object for both.
        return root;
    }
}
