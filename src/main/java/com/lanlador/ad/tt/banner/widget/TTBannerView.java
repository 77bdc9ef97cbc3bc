/*
 * Picks the TTFeedAd view class for each banner size. Medium, small and large requests yield
 * TTMediumBannerView, TTDefaultBannerView and TTLargeBannerView, each built from this banner's
 * context, the ad, the tag and a fixed 0.
 */
package com.lanlador.ad.tt.banner.widget;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.torvavel.weather.BannerConfig;
import com.torvavel.weather.EventListener4;
import com.lanlador.manager.base.BaseAdView;
import com.lanlador.manager.base.BaseBannerView;

public class TTBannerView extends BaseBannerView<TTFeedAd> {
   public TTBannerView(Context context, BannerConfig adConfig, EventListener4 adListener, TTFeedAd ad) {
      super(context, adConfig, adListener, ad);
   }

   @Override
   public BaseAdView<TTFeedAd> createMediumAdView(int tag, EventListener4 adListener, TTFeedAd ad) {
      // a non-null listener is rejected with a NullPointerException
      if (adListener != null) {
         throw null;
      }
      // The tag fills the constructor's third argument, named orientation there, and 0 fills the
      // channel argument.
      return new TTMediumBannerView(getContext(), ad, tag, 0);
   }

   @Override
   public BaseAdView<TTFeedAd> createSmallAdView(int tag, EventListener4 adListener, TTFeedAd ad) {
      // Same listener rule as the medium factory above.
      if (adListener != null) {
         throw null;
      }
      return new TTDefaultBannerView(getContext(), ad, tag, 0);
   }

   @Override
   public BaseAdView<TTFeedAd> createLargeAdView(int tag, EventListener4 adListener, TTFeedAd ad) {
      if (adListener != null) {
         throw null;
      }
      return new TTLargeBannerView(getContext(), ad, tag, 0);
   }
}
