/*
 * Wraps a Google Mobile Ads banner behind the AdBase contract. loadBanner builds an AdView from
 * the BannerConfig's ad unit and format, attaches the listeners and starts a load.
 * BannerAdListener2 reports load, failure and click through AdBase's notify methods, and paid
 * events go to onPaidEvent. getView, provide and destroy all act on the adView field, so they only
 * have an effect after loadBanner has run.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerAdapter extends AdBase implements SpecProvider, ContextValueProvider {

    // Holder of actual adView
    public AdView adView;

    /**
     * provide and getSpec both read from this one RootDetector instance, which is created with the
     * adapter and never replaced.
     */
    public final RootDetector impressionTracker = new RootDetector();

    public AdMobBannerAdapter(BannerConfig info) {
        super(info);
    }

    @Override
    public void loadBanner(Context context) {
        // Each call creates a new AdView and overwrites the field, so getView and destroy then act
        // only on the newest view.
        adView = new AdView(context);
        adView.setAdUnitId(info.adUnitId);
        adView.setAdSize(getAdSize(context));
        adView.setAdListener(new BannerAdListener2());
        // The response info is read from the adView field when the paid event fires.
        adView.setOnPaidEventListener(adValue -> onPaidEvent(adValue, adView.getResponseInfo()));
        // Loading is asynchronous: results arrive through BannerAdListener2, not from this call.
        adView.loadAd(new AdRequest.Builder().build());
    }

    private AdSize getAdSize(Context context) {
        final String format = info.format;
        // equals is called on the literal, so a null or unknown format falls through to the
        // adaptive size below.
        if ("medium".equals(format)) {
            return AdSize.MEDIUM_RECTANGLE;
        }
        if ("large".equals(format)) {
            return AdSize.LARGE_BANNER;
        }

        final WindowManager wm;
        int width;
        if (context instanceof Activity) {
            wm = ((Activity) context).getWindowManager();
            Display display = wm.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Converts pixels to density-independent width and truncates, so 1080 px at density
            // 2.75 gives 392.
            width = (int) (outMetrics.widthPixels / outMetrics.density);
        } else {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            width = (int) (displayMetrics.widthPixels / displayMetrics.density);
        }
        Context appContext = context.getApplicationContext();
        // The adaptive anchored size takes the width in dp and picks a height for the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appContext, width);
    }

    @Override
    public Long provide(Context context) {
        // Returns null until loadBanner has created the view.
        if (adView != null) {
            return impressionTracker.checkDevice(context, adView);
        }
        return null;
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void destroy() {
        // instanceof is false for null, so calling destroy before loadBanner does nothing.
        if (adView instanceof AdView) {
            AdView adView = (AdView) this.adView;
            adView.destroy();
        }
    }

    @Override
    public AdSpec getSpec() {
        return this.impressionTracker.getTimeSeconds();
    }

    @Override
    public void reload() {
        requestReload();
    }

    /**
     * Bridges SDK callbacks to AdBase notifications, and each override calls super first.
     */
    public final class BannerAdListener2 extends AdListener {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            notifyLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Only the message and the code of the SDK error are carried into AdError2.
            notifyLoadFailed(new AdError2(loadAdError.getMessage(), loadAdError.getCode()));
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            notifyClicked();
        }
    }
}
