/*
 * One-shot layout listener that, on the first global layout of an ad container, either records a
 * native ad impression or reports VAST errors. It unregisters itself, then branches on
 * nativeMgr.a(nativeMgr.n). When that is false and nativeMgr.v is still false, it sets v and
 * either runs the impression steps directly (default impression setting) or hands the container to
 * nativeMgr.a. When it is true, it collects the VAST error tracker URLs and reports them with code
 * "900".
 */
package com.torvavel.weather;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;
import com.tp.vast.VastVideoConfig;

import java.util.HashSet;

public final class NativeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerNativeMgr nativeMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public NativeLayoutListener(InnerNativeMgr nativeMgr, ViewTreeObserver observer, ViewGroup container) {
        this.nativeMgr = nativeMgr;
        this.observer = observer;
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        // 只处理第一次布局回调
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }

        if (!nativeMgr.a(nativeMgr.n)) {
            if (!nativeMgr.v) {
                // v is set before any work, so a later call that finds it true does nothing in
                // this branch.
                nativeMgr.v = true;

                if (InnerImpressionUtils.isDefaultImpressionSetting(nativeMgr.l)) {
                    nativeMgr.w = container;
                    InnerTaskManager.getInstance().runOnMainThread(new UiRunnable(nativeMgr, 1));

                    InnerSendEventMessage eventMessage = nativeMgr.m;
                    if (eventMessage != null) {
                        eventMessage.sendShowEndAd(1);
                    }

                    VastVideoConfig vastVideoConfig = nativeMgr.o.getVastVideoConfig();
                    WeatherHelper.getInstance().fireImpressionTrackers(vastVideoConfig);
                    VastEventReporter.reportImpression(nativeMgr.n, nativeMgr.m, VastManager.getVastNetworkMediaUrl(nativeMgr.o.getVastVideoConfig()));

                    TPInnerAdListener adListener = nativeMgr.e;
                    if (adListener != null) {
                        // The ad listener is told last, after the event message, trackers and
                        // impression report have been sent.
                        adListener.onAdImpression();
                    }
                } else {
                    nativeMgr.a(container);
                }
            }
        } else {
            TPInnerNativeAd nativeAd = nativeMgr.o;
            // Nothing is reported when there is no ad or it has no VAST config.
            if (nativeAd != null && nativeAd.getVastVideoConfig() != null) {
                // The set drops duplicate URLs and empty contents are skipped; for example, two
                // identical trackers and one empty one yield one URL.
                HashSet<String> reach = new HashSet<>();
                for (VastTracker tracker : nativeMgr.o.getVastVideoConfig().getErrorTrackers()) {
                    if (!TextUtils.isEmpty(tracker.getContent())) {
                        reach.add(tracker.getContent());
                    }
                }
                VastEventReporter.reportErrors(reach, "900", VastManager.getVastNetworkMediaUrl(nativeMgr.o.getVastVideoConfig()));
            }
        }
    }
}
