/*
 * Picks the concrete interstitial view for each ad network's model. A Facebook model gets a
 * green-button or orange-button view chosen by config.type, TT and AdMob models each get their
 * single view, and a MoPub model is first rendered through MoPub's AdapterHelper and then wrapped.
 * Every branch passes config.alternatePercent as the display chance. The TT, AdMob and Facebook
 * branches pass layout id 0, so those views inflate their own default layout.
 */
package com.lanlador.manager.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.torvavel.weather.EventListener4;
import com.torvavel.weather.AdLoader;
import com.torvavel.weather.BannerConfig;
import com.facebook.ads.NativeAd;
import com.lanlador.ad.am.interstitial.AmInterstitialView;
import com.lanlador.ad.fb.interstitial.widget.FbInterstitialGreenButtonView;
import com.lanlador.ad.fb.interstitial.widget.FbInterstitialOrangeButtonView;
import com.lanlador.ad.mopub.interstitial.MopubInterstitialView;
import com.lanlador.ad.tt.interstitial.TTInterstitialView;
import com.lanlador.manager.base.BaseAdView;
import com.lanlador.manager.base.BaseInterstitialView;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.ViewBinder;

public class CustomInterstitialView extends BaseInterstitialView {

    public CustomInterstitialView(Context context, BannerConfig config, AdLoader<?> loader) {
        super(context, config, loader);
    }

    @Override
    public ViewGroup createFacebookView(BannerConfig config, EventListener4 adListener, NativeAd adModel) {
        int style = config.type;
        // A non-null listener reaches throw null, which raises NullPointerException, so these
        // factories return a view only when the loader supplies no listener.
        if (null != adListener) {
            throw null;
        }
        // Type 2 selects the green-button view; any other type falls through to the orange one.
        if (2 == style) {
            return new FbInterstitialGreenButtonView(getContext(), adModel, config.alternatePercent, 0);
        }
        return new FbInterstitialOrangeButtonView(getContext(), adModel, config.alternatePercent, 0);
    }

    @Override
    public ViewGroup createTtView(BannerConfig config, EventListener4 adListener, TTFeedAd ttAdModel) {
        if (null != adListener) {
            throw null;
        }
        return new TTInterstitialView(getContext(), ttAdModel, config.alternatePercent, 0);
    }

    @Override
    public ViewGroup createAdMobView(BannerConfig config, EventListener4 adListener, com.google.android.gms.ads.nativead.NativeAd amAdModel) {
        if (null != adListener) {
            throw null;
        }
        return new AmInterstitialView(getContext(), amAdModel, config.alternatePercent, 0);
    }

    @Override
    public BaseAdView<com.mopub.nativeads.NativeAd> createMopubView(BannerConfig config, com.mopub.nativeads.NativeAd adModel) {
        AdapterHelper adapterHelper = new AdapterHelper(getContext(), 0, 3);
        // The MoPub view is built with a ViewBinder whose layout id is 0. It is then handed to the
        // BaseAdView constructor that adopts a ready view instead of inflating one.
        View viewStaticNative = adapterHelper.getAdView(null, null, adModel, new ViewBinder.Builder(0).build());
        return new MopubInterstitialView(getContext(), viewStaticNative, adModel, config.alternatePercent);
    }

}
