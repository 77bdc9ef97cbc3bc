package com.torvavel.weather;

/** The Pangle interstitial of PangleAdProvider; it has only the constructor its caller uses. */
public final class PangleInterstitialAd extends BaseAdController {
    public PangleInterstitialAd(BannerConfig adInfo) {
        super(adInfo);
    }
}
