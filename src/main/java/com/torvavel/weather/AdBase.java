package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An ad with a view of its own (banner or native), placed into a container by the screen.
 */
public abstract class AdBase extends AdController {
    public final BannerConfig adInfo;
    public final BannerConfig info;

    public AdBase(BannerConfig adInfo) {
        super(adInfo);
        this.adInfo = adInfo;
        this.info = adInfo;
    }

    @Override
    public View getAdView() {
        return getView();
    }

    public View getView() {
        return null;
    }

    /** The context of the last load, for requestReload. */
    public Context loadContext;

    @Override
    public void loadAd(Context context) {
        this.loadContext = context;
        load(context);
    }

    /** Loads the ad again with the context of the last load; nothing before a first load. */
    public final void requestReload() {
        if (loadContext != null) {
            loadAd(loadContext);
        }
    }

    public void load(Context context) {
        loadBanner(context);
    }

    public void loadBanner(Context context) {
    }

    @Override
    public void destroyAd() {
        release();
    }

    public void destroy() {
        destroyAd();
    }

    public void release() {
    }

    public void refresh() {
        reload();
    }

    public void reload() {
        refreshAd();
    }

    public void refreshAd() {
    }

    public void handleClick() {
    }

    public void onPause() {
    }

    public void showIn(ViewGroup container) {
        showAd(container);
    }

    public void attachTo(ViewGroup container) {
        showAd(container);
    }

    /** Puts the ad's view into container, in place of whatever it held. */
    public void showAd(ViewGroup container) {
        View view = getAdView();
        container.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    public final void notifyLoaded() {
        notifyAdLoaded();
    }

    public final void notifyLoadFailed(AdError2 error) {
        notifyAdFailed(error);
    }

    public final void notifyClicked() {
        notifyAdClicked();
    }
}
