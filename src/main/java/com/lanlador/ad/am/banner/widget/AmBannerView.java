/*
 * Builds the native-ad banner body for one of three sizes: the base banner class calls the small,
 * medium or large factory, and each one wraps the same NativeAd in its own layout view, passing
 * the caller's count through and a platform value of 0.
 */
package com.lanlador.ad.am.banner.widget;

import android.content.Context;

import com.torvavel.weather.BannerConfig;
import com.torvavel.weather.EventListener4;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanlador.manager.base.BaseAdView;
import com.lanlador.manager.base.BaseBannerView;

public class AmBannerView extends BaseBannerView<NativeAd> {

  public AmBannerView(Context context, BannerConfig adConfig, EventListener4 listener, NativeAd nativeAd) {
    super(context, adConfig, listener, nativeAd);
  }

  @Override
  public BaseAdView<NativeAd> createSmallAdView(int count, EventListener4 listener, NativeAd ad) {
    if (listener != null) {
      throw null;
    }
    // The small size uses the default layout view rather than a class of its own.
    return new AmDefaultBannerView(getContext(), ad, count, 0);
  }

  @Override
  public BaseAdView<NativeAd> createMediumAdView(int count, EventListener4 listener, NativeAd ad) {
    if (listener != null) {
      throw null;
    }
    return new AmMediumBannerView(getContext(), ad, count, 0);
  }

  @Override
  public BaseAdView<NativeAd> createLargeAdView(int count, EventListener4 listener, NativeAd ad) {
    if (listener != null) {
      throw null;
    }
    return new AmLargeBannerView(getContext(), ad, count, 0);
  }

}
