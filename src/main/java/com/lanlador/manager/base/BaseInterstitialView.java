/*
 * Interstitial container that takes the loaded ad from the loader and dispatches on the model's
 * runtime class to one of four factory methods. The resulting view is added as the only child. A
 * null or unrecognised model leaves adView null and the container empty. dismissible starts true
 * and is what isDismissible returns. destroyAd releases only views that extend BaseAdView.
 */
package com.lanlador.manager.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.torvavel.weather.EventListener4;
import com.torvavel.weather.AdLoader;
import com.torvavel.weather.BannerConfig;
import com.facebook.ads.NativeAd;

public abstract class BaseInterstitialView extends RelativeLayout {

    public ViewGroup adView;
    public boolean dismissible = true;

    public BaseInterstitialView(Context context, BannerConfig config, AdLoader<?> loader) {
        super(context);
        removeAllViews();
        // Loading runs in the constructor, so the subclass factories are called before any
        // subclass field initializers run.
        loadAd(config, loader);
    }

    public final void loadAd(BannerConfig config, AdLoader<?> loader) {
        final Object adModel = loader.getAd();
        EventListener4 adListener = loader.getAdListener();
        if (adModel instanceof NativeAd) {
            adView = createFacebookView(config, adListener, (NativeAd) adModel);
        } else if (adModel instanceof com.mopub.nativeads.NativeAd) {
            // The MoPub factory is the only one called without the loader's listener.
            adView = createMopubView(config, (com.mopub.nativeads.NativeAd) adModel);
        } else if (adModel instanceof com.google.android.gms.ads.nativead.NativeAd) {
            adView = createAdMobView(config, adListener, (com.google.android.gms.ads.nativead.NativeAd) adModel);
        } else if (adModel instanceof TTFeedAd) {
            adView = createTtView(config, adListener, (TTFeedAd) adModel);
        }
        if (adView != null) {
            addView(adView);
        }
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public final void destroyAd() {
        if (null != adView) {
            // A view that is not a BaseAdView is neither released nor cleared, so adView keeps
            // pointing to it.
            if (adView instanceof BaseAdView) {
                ((BaseAdView) adView).releaseAdView();
                adView = null;
            }
        }
    }

    public abstract ViewGroup createMopubView(BannerConfig config, com.mopub.nativeads.NativeAd adModel);

    public abstract ViewGroup createFacebookView(BannerConfig config, EventListener4 adListener, NativeAd adModel);

    public abstract ViewGroup createTtView(BannerConfig config, EventListener4 adListener, TTFeedAd ttAdModel);

    public abstract ViewGroup createAdMobView(BannerConfig config, EventListener4 adListener, com.google.android.gms.ads.nativead.NativeAd amAdModel);

}
