/*
 * Picks a Facebook native ad view class by size: each factory method builds a medium, small or
 * large view from the same ad and the given layout id, using this banner's context. The listener
 * argument is only checked and is never passed on to the view.
 */
package com.lanlador.ad.fb.banner.widget;

import android.content.Context;

import com.torvavel.weather.BannerConfig;
import com.torvavel.weather.EventListener4;
import com.lanlador.manager.base.BaseAdView;
import com.lanlador.manager.base.BaseBannerView;

public class FbBannerView extends BaseBannerView<com.facebook.ads.NativeAd> {

    public FbBannerView(Context context, BannerConfig adConfig, final EventListener4 adListener, com.facebook.ads.NativeAd nativeAd) {
        super(context, adConfig, adListener, nativeAd);
    }

    @Override
    public BaseAdView<com.facebook.ads.NativeAd> createMediumAdView(final int layoutId, EventListener4 adListener, com.facebook.ads.NativeAd nativeAd) {
        // A non-null listener is rejected.
        if (adListener != null) {
            throw null;
        }
        // The position is fixed at 0 for every size, while the layout id comes from the caller.
        return new FbMediumBannerView(getContext(), nativeAd,layoutId, 0);
    }

    @Override
    public BaseAdView<com.facebook.ads.NativeAd> createSmallAdView(final int layoutId, EventListener4 adListener, com.facebook.ads.NativeAd nativeAd) {
        if (adListener != null) {
            throw null;
        }
        return new FbDefaultBannerView(getContext(), nativeAd,layoutId, 0);
    }

    @Override
    public BaseAdView<com.facebook.ads.NativeAd> createLargeAdView(final int layoutId, EventListener4 adListener, com.facebook.ads.NativeAd nativeAd) {
        if (adListener != null) {
            throw null;
        }
        return new FbLargeBannerView(getContext(), nativeAd, layoutId, 0);
    }

}
