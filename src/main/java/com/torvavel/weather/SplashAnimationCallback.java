/*
 * Decides, each time a splash animation ends, whether to show an ad, play another animation or
 * route the launch intent. The decision reads and writes flags shared on SplashActivity: active is
 * false on the first finish and set true there. launchHandled is set just before a first-pass ad
 * is shown. A first finish may load the loading animation with a fresh callback, so its own finish
 * takes the active branch.
 */
package com.torvavel.weather;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.SplashActivity;

/**
 * Playback callback for the splash SVGA animations. Each animation plays once; when it finishes,
 * the splash either shows an ad, plays the loading animation or continues the launch.
 */
public final class SplashAnimationCallback extends WeatherSvgaView.Listener {
    public final SplashActivity activity;
    /**
     * Compared in onStart so that only the sp.svga animation logs the start event.
     */
    public final String assetName;
    public SplashAnimationCallback(SplashActivity activity, String assetName) {
        this.activity = activity;
        this.assetName = assetName;
    }

    @Override
    public final void onReady(WeatherSvgaView view) {
        view.setLoops(1); // one-shot: never loop on either loading.svga or sp.svga.
    }

    @Override
    public final void onFinish(boolean svgaOk) {
        boolean isRestart = SplashActivity.isRestart;
        if (activity.isFinishing()) return;
        // True on every finish after the first, such as the end of loading.svga started below.
        if (activity.active) {

            activity.dialogShowing = true;
            if (activity.launchHandled) {
                activity.routeLaunchIntent();
                return;

            }
            // The splash ad loader is preferred; the general loader is used only when it is null.
            BaseAdController loader = activity.splashAdLoader != null ? activity.splashAdLoader : activity.adLoader;
            if (activity.isFinishing() || loader == null || activity.paused) {
                activity.routeLaunchIntent();
                return;
            }
            loader.show(activity);
            return;
        }
        // Marks that the first finish has run, so any later finish takes the branch above.
        activity.active = true;
        Analytics.getInstance();
        Analytics.parseMap("SPLASH_END", 1, null, null);
        if (WeatherApplication.isVip()) {
            activity.routeLaunchIntent();
            return;
        }
        SplashActivity splashActivity = activity;
        BaseAdController splashLoaderFinished = splashActivity.splashAdLoader;
        if (splashLoaderFinished != null && !splashActivity.launchHandled && !splashActivity.paused) {
            // Set before showing so that a later finish skips the ad and routes the launch intent.
            splashActivity.launchHandled = true;
            splashLoaderFinished.show(splashActivity);
            return;
        }
        if (!splashActivity.finishedLoading) {
            WeatherSvgaView weatherSvgaView = ((SplashAdBinding) splashActivity.binding).svgaView;
            // A fresh callback for the loading asset, whose onStart does not log SPLASH_START
            // again.
            SplashAnimationCallback splashAnimationCallback = new SplashAnimationCallback(splashActivity, "other/loading.svga");
            weatherSvgaView.loadAsset("other/loading.svga", splashAnimationCallback);
            ((SplashAdBinding) splashActivity.binding).svgaView.startAnimation();
            return;
        }
        // Loading has finished, so the general loader is tried next under the same launchHandled
        // and paused checks.
        splashLoaderFinished = splashActivity.adLoader;
        if (splashLoaderFinished != null && !splashActivity.launchHandled && !splashActivity.paused) {
            splashActivity.launchHandled = true;
            splashLoaderFinished.show(splashActivity);
            return;
        }
        splashActivity.routeLaunchIntent();
    }

    @Override
    public final void onStart() {
        // Start marker for the splash animation only.
        if ("other/sp.svga".equals(assetName)) {
            Analytics.logEvent("SPLASH_START", 1, null, null);
        }
    }
}
