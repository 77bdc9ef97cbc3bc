/*
 * Adapts a TURewardVideoAd to the BaseAdController contract. loadAd creates and loads the ad with
 * an inner listener. The listener forwards SDK callbacks to the base class notify methods and to
 * adListener. showAd plays only a ready ad on a live activity, and getSpec identifies the
 * placement.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.rewardvideo.api.TURewardVideoAd;
import com.torvolia.rewardvideo.api.TURewardVideoListener;

public final class RewardVideoAdapter extends BaseAdController implements SpecProvider {
    public TURewardVideoAd ad;

    public RewardVideoAdapter(BannerConfig torvoliaAdInfo) {
        super(torvoliaAdInfo);
    }

    @Override
    public final void loadAd(Context context) {
        // Each call creates a new ad and replaces the earlier reference.
        this.ad = new TURewardVideoAd(context, this.info.placementId);
        this.ad.setAdListener(new RewardVideoListener());
        this.ad.load();
    }

    @Override
    public final void destroy() {
        // Destroy only drops the reference; nothing is called on the ad itself.
        if (this.ad != null) {
            this.ad = null;
        }
    }

    @Override
    public final AdSpec getSpec() {
        return new AdSpec.PlacementSpec(this.info.placementId);
    }

    @Override
    public final void showAd(Activity activity) {
        TURewardVideoAd tURewardVideoAd = this.ad;
        // Without a loaded, ready ad and a non-null, non-finishing activity, the call does
        // nothing.
        if (tURewardVideoAd != null && tURewardVideoAd.isAdReady() && activity != null && !activity.isFinishing()) {
            this.ad.show(activity);
        }
    }

    public final class RewardVideoListener implements TURewardVideoListener {
        public final RewardVideoAdapter outer = RewardVideoAdapter.this;

        @Override
        public final void onReward(TUAdInfo tUAdInfo) {
            // The reward callback is forwarded to adListener as onStart.
            EventListener4 c = RewardVideoAdapter.this.adListener;
            if (c != null) {
                c.onStart();
            }
        }

        @Override
        public final void onRewardedVideoAdPlayStart(TUAdInfo tUAdInfo) {
        }

        @Override
        public final void onRewardedVideoAdPlayEnd(TUAdInfo tUAdInfo) {
        }

        @Override
        public final void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo tUAdInfo) {
        }

        @Override
        public final void onRewardedVideoAdClosed(TUAdInfo tUAdInfo) {
            RewardVideoAdapter.this.notifyAdClosed();
        }

        @Override
        public final void onRewardedVideoAdPlayClicked(TUAdInfo tUAdInfo) {
            RewardVideoAdapter.this.notifyAdClicked();
        }

        @Override
        public final void onRewardedVideoAdLoaded() {
            RewardVideoAdapter rewardVideoAdapter = RewardVideoAdapter.this;

    // The revenue listener is attached before loaded is announced, so revenue callbacks pass
    // through a CallbackDelegate wrapping this listener.
    if (rewardVideoAdapter.ad != null) {
        rewardVideoAdapter.ad.setAdRevenueListener(new CallbackDelegate(this));
    }
            RewardVideoAdapter.this.notifyAdLoaded();
        }

        @Override
        public final void onRewardedVideoAdFailed(AdError adError) {
            AdController controller = RewardVideoAdapter.this;
            // A null error is reported as "UNKNOWN" with code -214. Otherwise the SDK code string
            // must parse as a decimal int, or parseInt throws NumberFormatException.
            if (adError == null) {
                controller.notifyAdFailed(new AdError2("UNKNOWN", -214));
            } else {
                controller.notifyAdFailed(new AdError2(adError.getDesc(), Integer.parseInt(adError.getCode())));
            }
        }
    }
}
