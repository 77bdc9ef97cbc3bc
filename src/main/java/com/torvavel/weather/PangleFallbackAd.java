package com.torvavel.weather;

/** A Pangle banner of PangleAdProvider; it has only the constructor its caller uses. */
public final class PangleFallbackAd extends AdBase {
    public PangleFallbackAd(BannerConfig adInfo) {
        super(adInfo);
    }
}
