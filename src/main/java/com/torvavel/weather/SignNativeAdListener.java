package com.torvavel.weather;

import android.view.View;

import com.torvavel.forecast.ui.activity.SignActivity;

/**
 * The native ad of SignActivity's "sign" placement: a loaded ad is kept on the activity and shown
 * in its ad container while the activity is not finishing.
 */
public final class SignNativeAdListener extends EventListener4 {
    public final SignActivity activity;

    public SignNativeAdListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(AdController result, Boolean loaded) {
        Analytics.logWithParams("NATIVE_AD_F", 1, SignActivity.buildAnalyticsParams(), null);
        if (result instanceof AdBase) {
            activity.nativeAd = (AdBase) result;
            if (!activity.isFinishing()) {
                RootBinding binding = (RootBinding) activity.binding;
                activity.nativeAd.showAd(binding.container);
                binding.container.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onAccept(AdController result) {
        Analytics.logWithParams("NATIVE_AD_S", 1, SignActivity.buildAnalyticsParams(), null);
    }
}
