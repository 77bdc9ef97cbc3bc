package com.torvavel.weather;

/** A Pangle banner of PangleAdProvider; it has only the constructor its caller uses. */
public final class PangleApiAd extends AdBase {
    public PangleApiAd(BannerConfig adInfo) {
        super(adInfo);
    }
}
