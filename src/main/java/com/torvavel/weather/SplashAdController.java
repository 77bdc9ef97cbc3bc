/*
 * Wraps a TradPlus splash ad behind the app's base ad controller. loadAd creates the ad and
 * registers a listener that maps each TradPlus callback to the base class's notify methods. show
 * displays the ad only when it is ready and the activity is still alive, and destroyAd releases
 * it. An eCPM estimator is fed on load and on impression, and getSpec returns its result.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

/**
 * A TradPlus splash-screen ad controller. Manages the lifecycle of a splash ad:
 * load, show (on an [Activity]), and destroy.
 */
public final class SplashAdController extends BaseAdController implements SpecProvider {

    public TPSplash splash;

    public final EcpmEstimator estimator;

    public SplashAdController(BannerConfig info) {
        super(info);
        estimator = new EcpmEstimator(info);
    }

    @Override
    public final void loadAd(Context context) {
        // A new TPSplash is created on every call and stored in splash, which show and destroyAd
        // then use.
        splash = new TPSplash(context, info.unitId);
        splash.setAdListener(new SplashAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo info, TPBaseAd ad) {

                estimator.provide(context);

                notifyAdLoaded();
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                // A null error still reports a failure, with message UNKNOWN and code -214, so the
                // base class is notified either way.
                if (tpAdError == null) {
                    notifyAdFailed(new AdError2("UNKNOWN", -214));
                } else {
                    notifyAdFailed(new AdError2(tpAdError.getErrorMsg(), tpAdError.getErrorCode()));
                }
            }

            @Override
            public void onAdShowFailed(TPAdInfo info, TPAdError tpAdError) {
                if (tpAdError == null) {
                    notifyAdFailed(new AdError2("UNKNOWN", -214));
                } else {
                    notifyAdFailed(new AdError2(tpAdError.getErrorMsg(), tpAdError.getErrorCode()));
                }
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                // Revenue is reported only when the ad info parses; the parsed latitude field is
                // the value the estimator compares, and notifyAdOpened runs regardless.
                WeatherLocation revenue = FontProvider.parseAdInfo(tpAdInfo);
                if (revenue != null) {
                    reportPaidEvent(revenue);
                    estimator.reportEcpmCompare(revenue.latitude);
                }

                notifyAdOpened();
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                notifyAdClosed();
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                notifyAdClicked();
            }

            @Override
            public void onZoomOutStart(TPAdInfo tpAdInfo) {
            }

            @Override
            public void onZoomOutEnd(TPAdInfo tpAdInfo) {
            }

        });

        // The listener is attached before loading, so the load result reaches it.
        splash.loadAd(null);
    }


    @Override
    public final void destroyAd() {
        // The null check makes repeated calls harmless, and clearing the field makes later show
        // calls do nothing.
        if (splash != null) {
            splash.onDestroy();
            splash = null;
        }
    }

    @Override
    public final AdSpec getSpec() {
        return estimator.getEcpmResult();
    }

    /**
     * Shows the splash ad if it is ready and the [Activity] is available.
     *
     * @param container the [Activity] to display the splash ad in.
     */
    @Override
    public final void show(Activity container) {
        // All four conditions must hold; otherwise the call does nothing, including on a finishing
        // activity.
        if (splash != null && splash.isReady() && container != null && !container.isFinishing()) {
            splash.showAd();
        }
    }
}
