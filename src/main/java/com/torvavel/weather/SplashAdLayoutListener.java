/*
 * Handles the first global layout of a splash ad container. It detaches itself, and then either
 * fires VAST error trackers when splashManager.a(splashManager.o) returns true, or reports a
 * single impression. When the impression setting is not the default, it hands the container to
 * splashManager.a instead of reporting here.
 */
package com.torvavel.weather;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;
import com.tp.vast.VastVideoConfig;

import java.util.HashSet;

/**
 * 开屏广告视图树布局监听器。
 *
 * <p>当布局完成后负责移除监听器、兜底判断以及上报曝光事件。</p>
 */
public final class SplashAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerSplashMgr splashManager;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    /**
     * 创建布局监听器。
     *
     * @param splashManager 当前的开屏广告管理实例
     * @param observer      监听的视图树观察者
     * @param container      广告展示的父容器
     */
    public SplashAdLayoutListener(
            InnerSplashMgr splashManager,
            ViewTreeObserver observer,
            ViewGroup container
    ) {
        this.splashManager = splashManager;
        this.observer = observer;
        this.container = container;
    }

    /**
     * 布局完成时触发曝光处理。
     */
    @Override
    public final void onGlobalLayout() {
        // removeOnGlobalLayoutListener throws IllegalStateException on an observer that is no
        // longer alive, so the check comes first.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }

        if (splashManager.a(splashManager.o)) {
            TPInnerNativeAd nativeAd = splashManager.p;
            if (nativeAd != null
                    && nativeAd.getVastVideoConfig() != null) {
                // The set drops duplicate URLs, and trackers with empty content are skipped.
                HashSet<String> errorUrls = new HashSet<>();
                for (VastTracker tracker : splashManager.p.getVastVideoConfig().getErrorTrackers()) {
                    if (!TextUtils.isEmpty(tracker.getContent())) {
                        errorUrls.add(tracker.getContent());
                    }
                }
                TrackingHelper.fireErrorTrackers(
                        errorUrls,
                        "900",
                        VastManager.getVastNetworkMediaUrl(splashManager.p.getVastVideoConfig())
                );
            }
            // This branch never reaches the impression path, whether or not trackers were fired.
            return;
        }

        // Because splashManager.A is set before any reporting, later layouts return here and the
        // impression is reported at most once for each manager.
        if (splashManager.A) {
            return;
        }
        splashManager.A = true;

        // Only the default setting reports the impression in this listener; any other setting
        // passes the container on at the else branch.
        if (InnerImpressionUtils.isDefaultImpressionSetting(splashManager.m)) {
            splashManager.B = container;
            if (splashManager.k != null) {
                // A viewability error is swallowed so that the show event, trackers and listener
                // callback below still run.
                try {
                    ViewabilityTracker tracker = ViewabilityTracker.create(splashManager.k);
                    tracker.start();
                    tracker.stop();
                } catch (Exception ignored) {
                    // Viewability errors are ignored.
                }
            }

            InnerSendEventMessage eventMessage = splashManager.n;
            // The event message and the listener are both null-checked, so a missing one only
            // skips its own step.
            if (eventMessage != null) {
                eventMessage.sendShowEndAd(1);
            }
            // splashManager.d() is called again for the show trackers, so both calls must give the
            // same config for the URLs to match.
            VastVideoConfig videoConfig = splashManager.d();
            WeatherHelper.getInstance().fireImpressionTrackers(videoConfig);
            TrackingHelper.fireShowTrackers(
                    splashManager.o,
                    splashManager.n,
                    VastManager.getVastNetworkMediaUrl(splashManager.d())
            );
            TPInnerAdListener adListener = splashManager.e;
            if (adListener != null) {
                adListener.onAdImpression();
            }
        } else {
            // This path leaves the impression reporting to splashManager.a.
            splashManager.a(container);
        }
    }
}
