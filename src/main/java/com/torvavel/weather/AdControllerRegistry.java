package com.torvavel.weather;

import java.util.Collections;
import java.util.HashMap;

/**
 * The ad loader of each network ("admob", "tt" Pangle, "tp" TradPlus, "cbidding" custom bidding,
 * which asks the backend for bids; the bidding networks whose buyer tokens it sends are not in
 * this build); create builds the controller of an ad, and errorCode keeps why the last create
 * gave none (an AdError index).
 */
public final class AdControllerRegistry {
    public static AdControllerRegistry instance;
    public final HashMap<String, AdLoaderFactory> loaders = new HashMap<>();
    public int errorCode;

    public AdControllerRegistry() {
        loaders.put("admob", new AdapterFactory());
        loaders.put("tt", new PangleAdProvider());
        loaders.put("tp", new TradPlusAdapterFactory());
        loaders.put("cbidding", new BidRequestAd(Collections.emptySet()));
    }

    public static AdControllerRegistry getInstance() {
        if (instance == null) {
            synchronized (AdControllerRegistry.class) {
                if (instance == null) {
                    instance = new AdControllerRegistry();
                }
            }
        }
        return instance;
    }

    public final AdLoaderFactory getLoaderFor(String network) {
        return loaders.get(network);
    }

    public final AdController create(BannerConfig adInfo, AdConfig2 adConfig) {
        AdLoaderFactory loader = getLoaderFor(adInfo.network);
        if (loader == null) {
            errorCode = 8;
            return null;
        }
        AdController controller = loader.createAd(adInfo, adConfig);
        if (controller == null) {
            errorCode = 9;
        }
        return controller;
    }
}
