/*
 * Wraps a TUBannerView so the shared AdBase lifecycle can load, show and destroy a banner for one
 * placement. loadAd builds the view, sizes it from the configured format and starts the load. The
 * inner listener then reports SDK events back through AdBase's notify methods, attaching the
 * revenue listener once a banner has loaded. getAdView returns null until loadAd has run.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torvolia.banner.api.TUBannerListener;
import com.torvolia.banner.api.TUBannerView;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

import java.util.HashMap;

public final class AdRevenueHost extends AdBase implements SpecProvider {
    /**
     * Replaced on each loadAd call; null until the first one.
     */
    public TUBannerView bannerView;

    @Override
    public final void loadAd(Context context) {
        TUBannerView tUBannerView = new TUBannerView(context);
        this.bannerView = tUBannerView;
        tUBannerView.setPlacementId(info.placementId);
        // Width is the full display width in pixels, taken from the application rather than the
        // context passed in.
        int width = com.torvavel.forecast.WeatherApplication.application.getResources().getDisplayMetrics().widthPixels;
        String format = info.format;
        // Base height against a width of 320: "large" gives 90, "medium" 250, and anything else,
        // null included, 50.
        int sizeId = "large".equals(format) ? 90 : "medium".equals(format) ? 250 : 50;
        // Scales the base height to the real width and truncates. At 1080 px, medium gives 1080 /
        // 1.28 = 843, large gives 1080 / 3.556 = 303, and the default gives 1080 / 6.4 = 168.
        int height = (int) (width / (320.0f / sizeId));
        // The same size goes to the SDK as local extras and to the layout params, so the requested
        // ad and the view agree.
        HashMap<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", width);
        localExtra.put("key_height", height);
        tUBannerView.setLocalExtra(localExtra);
        tUBannerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        tUBannerView.setBannerAdListener(new BannerAdListener());
        tUBannerView.loadAd();
    }

    @Override
    public final View getAdView() {
        return this.bannerView;
    }

    @Override
    public final void destroyAd() {
        TUBannerView tUBannerView = this.bannerView;
        // False for null, so this does nothing when loadAd never ran.
        if (tUBannerView instanceof TUBannerView) {
            tUBannerView.destroy();
        }
    }

    @Override
    public final AdSpec getSpec() {
        return new AdSpec.PlacementSpec(info.placementId);
    }

    /**
     * Nothing is freed here; the view is torn down only by destroyAd.
     */
    @Override
    public final void release() {
    }

    public AdRevenueHost(BannerConfig adInfo) {
        super(adInfo);
    }

    public final class BannerAdListener implements TUBannerListener {
        @Override // com.torvolia.banner.api.TUBannerListener
        public final void onBannerAutoRefreshed(TUAdInfo tUAdInfo) {
        }

        @Override // com.torvolia.banner.api.TUBannerListener
        public final void onBannerAutoRefreshFail(AdError adError) {
        }

        @Override // com.torvolia.banner.api.TUBannerListener
        public final void onBannerClicked(TUAdInfo tUAdInfo) {
            AdRevenueHost.this.notifyAdClicked();
        }

        @Override // com.torvolia.banner.api.TUBannerListener
        public final void onBannerClose(TUAdInfo tUAdInfo) {
            AdRevenueHost.this.notifyAdClosed();
        }

        @Override // com.torvolia.banner.api.TUBannerListener
        public final void onBannerFailed(AdError adError) {
            // A null error maps to a fixed UNKNOWN code. Otherwise the SDK's code string is parsed
            // and must be a decimal integer, or parseInt throws NumberFormatException.
            if (adError == null) {
                AdRevenueHost.this.notifyAdFailed(new AdError2("UNKNOWN", -214));
            } else {
                AdRevenueHost.this.notifyAdFailed(new AdError2(adError.getDesc(), Integer.parseInt(adError.getCode())));
            }
        }

        @Override // com.torvolia.banner.api.TUBannerListener
        public final void onBannerLoaded() {
            // Revenue reporting is hooked up only after a successful load, and before listeners
            // hear of the load.
            AdRevenueHost.this.bannerView.setAdRevenueListener(new ListenerAdapter(AdRevenueHost.this));
            AdRevenueHost.this.notifyAdLoaded();
        }

        @Override // com.torvolia.banner.api.TUBannerListener
        public final void onBannerShow(TUAdInfo tUAdInfo) {
            AdRevenueHost.this.notifyAdOpened();
        }
    }
}
