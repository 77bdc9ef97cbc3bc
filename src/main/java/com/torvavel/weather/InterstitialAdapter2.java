/*
 * Ad controller that wraps a TUInterstitial for one placement. load creates the interstitial from
 * the placement id in info, attaches an inner listener and starts loading. The listener turns SDK
 * callbacks into the base controller's notify calls, and on load also installs a revenue listener.
 * showAd displays only a ready ad on a live activity.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.interstitial.api.TUInterstitial;
import com.torvolia.interstitial.api.TUInterstitialListener;

public final class InterstitialAdapter2 extends BaseAdController implements SpecProvider {
    public TUInterstitial interstitial;


    public final class InterstitialEventListener implements TUInterstitialListener {
        public final InterstitialAdapter2 outer = InterstitialAdapter2.this;
        @Override
        public final void onInterstitialAdClicked(TUAdInfo tUAdInfo) {
            InterstitialAdapter2.this.notifyAdClicked();
        }

        @Override
        public final void onInterstitialAdClose(TUAdInfo tUAdInfo) {
            InterstitialAdapter2.this.notifyAdClosed();
        }

        @Override
        public final void onInterstitialAdLoadFail(AdError error) {
            // A null error is reported with description UNKNOWN and code -214.
            if (error == null) {
                InterstitialAdapter2.this.notifyAdFailed(new AdError2("UNKNOWN", -214));
            } else {
                InterstitialAdapter2 adapter2 = InterstitialAdapter2.this;
                String desc = error.getDesc();
                String code = error.getCode();
                // The SDK gives the code as a string; if it is not a plain integer, parseInt
                // throws and notifyAdFailed is not reached.
                int parseInt = Integer.parseInt(code);
                adapter2.notifyAdFailed(new AdError2(desc, parseInt));
            }
        }

        @Override
        public final void onInterstitialAdLoaded() {
            InterstitialAdapter2 adapter2 = InterstitialAdapter2.this;
            // The revenue listener is set only when the interstitial exists, but notifyAdLoaded
            // runs either way.
            if (adapter2.interstitial != null) {
                adapter2.interstitial.setAdRevenueListener(new DelegatingAdapter(this));
            }
            InterstitialAdapter2.this.notifyAdLoaded();
        }

        @Override
        public final void onInterstitialAdShow(TUAdInfo tUAdInfo) {
            InterstitialAdapter2.this.notifyAdOpened();
        }

        /**
         * Video start, end and error events are ignored.
         */
        @Override
        public final void onInterstitialAdVideoEnd(TUAdInfo tUAdInfo) {
        }

        @Override
        public final void onInterstitialAdVideoError(AdError error) {
        }

        @Override
        public final void onInterstitialAdVideoStart(TUAdInfo tUAdInfo) {
        }
    }

    @Override
    public final void showAd(@org.jetbrains.annotations.Nullable Activity activity) {
        TUInterstitial tUInterstitialAd = this.interstitial;
        if (tUInterstitialAd != null) {
            boolean ready = tUInterstitialAd.isAdReady();
            // Nothing is shown or reported when the ad is not ready, the activity is null or the
            // activity is finishing.
            if (!ready || activity == null) {
            } else {
                boolean finishing = activity.isFinishing();
                if (finishing) {
                } else {
                    this.interstitial.show(activity);
                }
            }
        }
    }

    @Override
    public final void load(Context context) {
        // Each call makes a fresh interstitial and replaces any earlier one.
        TUInterstitial interstitial2 = new TUInterstitial(context, this.info.placementId);
        this.interstitial = interstitial2;
        InterstitialEventListener interstitialEventListener = new InterstitialEventListener();
        this.interstitial.setAdListener(interstitialEventListener);
        this.interstitial.load();
    }

    @Override
    public final void destroy() {
        if (this.interstitial != null) {
            // Only clears the reference; nothing else is called on the SDK object here.
            this.interstitial = null;
        }
    }

    @Override
    public final AdSpec getSpec() {
        String placementId;
        placementId = this.info.placementId;
        return new AdSpec.PlacementSpec(placementId);
    }

    public InterstitialAdapter2(BannerConfig adInfo) {
        super(adInfo);
    }
}
