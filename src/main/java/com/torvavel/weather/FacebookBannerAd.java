/*
 * Loads a 50-dp-high banner through the com.facebook.ads AdView and relays its callbacks to
 * AdBase's notify methods. loadAd builds a new listener and view, passes the bid payload from
 * platformConfig when there is one, and keeps the view for getView. destroyAd destroys that view
 * and drops the listener. getSpec reports the configured ecpm and precision, or null without a
 * platform config, and refreshAd defers to requestReload.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public final class FacebookBannerAd extends AdBase implements SpecProvider {
    public AdView adView;
    public AdEventListener adListener;

    @Override
    public final AdSpec getSpec() {
        AdPlatformConfig config = platformConfig;
        if (config == null) {
            return null;
        }
        return new AdSpec.SizedSpec(config.ecpm, config.precision);
    }

    @Override
    public final void refreshAd() {
        requestReload();
    }

    public FacebookBannerAd(BannerConfig adConfig) {
        super(adConfig);
    }

    @Override
    public final void loadAd(Context context) {
        adListener = new AdEventListener();
        AdView adView = new AdView(context, AppUtil.resolveAdId(this), AdSize.BANNER_HEIGHT_50);
        AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder = adView.buildLoadAdConfig().withAdListener(this.adListener);
        // 然后检查配置
        AdPlatformConfig ans = platformConfig;

        String str = null;
        if (ans != null) {
            str = ans.bidPayload;
        }
        // A missing platform config or bid payload loads with an empty bid string.
        adView.loadAd(adViewLoadConfigBuilder.withBid_2(str == null ? "" : str).build_2());

        // Assigned only after loadAd is called on the new view, so getView returns null before the
        // first loadAd.
        this.adView = adView;
    }

    @Override
    public final View getView() {
        return this.adView;
    }

    @Override
    public final void destroyAd() {
        if (this.adView != null) {
            // 销毁广告
            this.adView.destroy();
        }
        this.adListener = null;
    }

    public final class AdEventListener implements AdListener {

        @Override
        public final void onAdLoaded(Ad ad) {
            notifyAdLoaded();
        }

        @Override
        public final void onError(Ad ad, AdError adError) {
            // A null error or a null message becomes an empty message, and a null error gets code
            // -1.
            String str;
            if (adError != null) {
                str = adError.getErrorMessage();
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            int intValue = adError != null ? adError.getErrorCode() : -1;
            AdError2 adError2 = new AdError2(str, intValue);
            notifyAdFailed(adError2);
        }

        @Override
        public final void onAdClicked(Ad ad) {
            notifyAdClicked();
        }

        /**
         * Impressions are received but not forwarded.
         */
        @Override
        public final void onLoggingImpression(Ad ad) {
        }
    }
}
