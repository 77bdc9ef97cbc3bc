/*
 * Loads a TradPlus rewarded ad for the config's ad unit, forwards its listener events to the base
 * controller's notifications, and shows it only when ready. The reward grant goes to
 * adListener.onStart. The EcpmEstimator is fed on load and on impression, and getSpec returns its
 * result. load must run before showReward does anything, and destroy releases the ad.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

public final class RewardAd extends BaseAdController implements SpecProvider {
    public final EcpmEstimator adHelper;
    public TPReward reward;

    public RewardAd(BannerConfig config) {
        super(config);
        this.adHelper = new EcpmEstimator(config);
    }

    @Override
    public final void load(Context context) {
        // The ad unit id is fixed when TPReward is constructed, so the loadAd call at the end
        // takes no argument.
        TPReward tPReward = new TPReward(context, this.info.adUnitId);
        this.reward = tPReward;
        tPReward.setAdListener(new RewardAdListener() {
            @Override
            public void onAdClicked(TPAdInfo tPAdInfo) {
                RewardAd.this.notifyAdClicked();
            }

            @Override
            public void onAdClosed(TPAdInfo tPAdInfo) {
                RewardAd.this.notifyAdClosed();
            }

            @Override
            public void onAdFailed(TPAdError tPAdError) {
                if (tPAdError == null) {
                    // A null error becomes code -214 with message UNKNOWN.
                    RewardAd.this.notifyAdFailed(new AdError2("UNKNOWN", -214));
                } else {
                    RewardAd.this.notifyAdFailed(new AdError2(tPAdError.getErrorMsg(), tPAdError.getErrorCode()));
                }
            }

            @Override
            public void onAdImpression(TPAdInfo tPAdInfo) {
                // Reporting needs non-null parsed info, but notifyAdOpened fires on every
                // impression.
                WeatherLocation impressionInfo = FontProvider.parseAdInfo(tPAdInfo);
                if (impressionInfo != null) {
                    RewardAd.this.reportPaidEvent(impressionInfo);
                    RewardAd.this.adHelper.reportEcpmCompare(impressionInfo.latitude);
                }
                RewardAd.this.notifyAdOpened();
            }

            @Override
            public void onAdLoaded(TPAdInfo tPAdInfo) {
                // provide runs before notifyAdLoaded, so the estimator sees the load first.
                RewardAd.this.adHelper.provide(context);
                RewardAd.this.notifyAdLoaded();
            }

            @Override
            public void onAdReward(TPAdInfo tPAdInfo) {
                // adListener may be null, and then the reward event is dropped.
                EventListener4 rewardListener = RewardAd.this.adListener;
                if (rewardListener != null) {
                    rewardListener.onStart();
                }
            }

            // Video start, end and error produce no notification.
            @Override
            public void onAdVideoEnd(TPAdInfo tPAdInfo) {
            }

            @Override
            public void onAdVideoError(TPAdInfo tPAdInfo, TPAdError tPAdError) {
            }

            @Override
            public void onAdVideoStart(TPAdInfo tPAdInfo) {
            }
        });
        this.reward.loadAd();
    }

    @Override
    public final void showReward(Activity activity) {
        TPReward tPReward = this.reward;
        // Without a ready ad or a live activity the call does nothing, so calling it before the
        // load finishes or after destroy is a no-op.
        if (tPReward != null && tPReward.isReady() && activity != null && !activity.isFinishing()) {
            this.reward.showAd(activity, null);
        }
    }

    @Override
    public final void destroy() {
        TPReward tPReward = this.reward;
        if (tPReward != null) {
            tPReward.onDestroy();
            this.reward = null;
        }
    }

    @Override
    public final AdSpec getSpec() {
        return this.adHelper.getEcpmResult();
    }
}
