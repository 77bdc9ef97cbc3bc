package com.torvolia.debug.bean;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUNetworkConfirmInfo;

/**
 * Events of a debug test ad, passed from the ad wrappers to the screen that started it. The
 * on*Ad* names the wrappers call lead to the methods the screens implement.
 */
public interface IAdListener {
    default void onAdLoaded(boolean preLoad) {
    }

    default void onAdLoadFailed(AdError adError) {
    }

    default void onAdClicked(TUAdInfo adInfo) {
    }

    default void onAdImpressed(TUAdInfo adInfo) {
    }

    default void onAdClosed(TUAdInfo adInfo) {
    }

    default void onDeeplinkCallback(TUAdInfo adInfo, boolean success) {
    }

    default void onDownloadConfirm(TUAdInfo adInfo, TUNetworkConfirmInfo confirmInfo) {
    }

    default void onVideoStart() {
    }

    default void onVideoProgress() {
    }

    default void onVideoEnd() {
    }

    default void onVideoError(AdError adError) {
    }

    default void onLog(String message) {
    }

    default void onAdLoadFail(AdError adError) {
        onAdLoadFailed(adError);
    }

    default void onAdClick(TUAdInfo adInfo) {
        onAdClicked(adInfo);
    }

    default void onAdShow(TUAdInfo adInfo) {
        onAdImpressed(adInfo);
    }

    default void onAdClose(TUAdInfo adInfo) {
        onAdClosed(adInfo);
    }

    default void onAdVideoStart() {
        onVideoStart();
    }

    default void onAdVideoProgress() {
        onVideoProgress();
    }

    default void onAdVideoEnd() {
        onVideoEnd();
    }

    default void onAdVideoError(AdError adError) {
        onVideoError(adError);
    }

    default void onMessage(String message) {
        onLog(message);
    }

    /** Kotlin's holder of default-argument calls: bit 0 of mask leaves preLoad at false. */
    final class DefaultImpls {
        public static void onAdLoaded$default(IAdListener listener, boolean preLoad, int mask, Object marker) {
            listener.onAdLoaded((mask & 1) == 0 && preLoad);
        }
    }
}
