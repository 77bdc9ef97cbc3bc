/*
 * Keeps one IAdOperate per ad source id in a singleton cache and builds the matching debug ad type
 * on a miss. DebugAdProxy reads through getOrCreateOperate on every call. The first call for a
 * source therefore creates its instance, and later calls reuse it until removeOperate or
 * clearOperates drops it.
 */
package com.torvolia.debug.bean;

import com.torvavel.weather.FileUtils;
import com.torvavel.weather.Lazy;

import java.util.HashMap;

public final class AdOperateFactory {

    public static final AdOperateFactory INSTANCE = new AdOperateFactory();

    /**
     * The map is created on the first getValue by OperateMapInitializer, which returns a new empty
     * HashMap.
     */
    private static final Lazy operationCache = FileUtils.lazy(OperateMapInitializer.INSTANCE);

    private AdOperateFactory() {
    }

    private final HashMap<String, IAdOperate> getOperateCache() {
        return (HashMap) operationCache.getValue();
    }

    public final IAdOperate getOrCreateOperate(LoadAdBean loadAdBean) {
        if (loadAdBean == null) {
            return null;
        }
        // A bean whose getAdSourceId is null uses the null key, which HashMap accepts, so all such
        // beans share one entry.
        String adSourceId = keyOf(loadAdBean);
        IAdOperate existing = (IAdOperate) getOperateCache().get(adSourceId);
        // A cached instance is returned even if this bean's format differs from the one it was
        // built for, because the key is only the ad source id.
        if (existing != null) {
            return existing;
        }
        AdFormat adFormat = loadAdBean.getAdFormat();
        IAdOperate newInstance;
        // A null format, and any format other than the four listed cases, builds a
        // DebugRewardVideoAd.
        if (adFormat != null) {
            switch (adFormat) {
                case SPLASH:
                    newInstance = new DebugSplashAd(loadAdBean);
                    break;
                case INTERSTITIAL:
                    newInstance = new DebugInterstitialAd(loadAdBean);
                    break;
                case BANNER:
                    newInstance = new DebugBannerAd(loadAdBean);
                    break;
                case NATIVE:
                    newInstance = new DebugNativeAd(loadAdBean);
                    break;
                default:
                    newInstance = new DebugRewardVideoAd(loadAdBean);
                    break;
            }
        } else {
            newInstance = new DebugRewardVideoAd(loadAdBean);
        }
        getOperateCache().put(adSourceId, newInstance);
        return newInstance;
    }

    public final void removeOperate(LoadAdBean loadAdBean) {
        getOperateCache().remove(keyOf(loadAdBean));
    }

    private final String keyOf(LoadAdBean loadAdBean) {
        return loadAdBean != null ? loadAdBean.getAdSourceId() : "";
    }

    public final void clearOperates() {
        getOperateCache().clear();
    }
}
