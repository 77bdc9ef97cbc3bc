/*
 * Singleton that starts ad loads for a placement. requestAd hands the request to the bidding
 * loader when custom bidding covers the current region, and otherwise to loadAdInternal.
 * loadAdInternal takes the placement's first ad config and throws CodedException for a null or
 * finishing activity, no config, a channel ad without a channel or an unexpired show interval; it
 * then builds a controller and loads it directly or through the bidding loader. placementQueues
 * links loadAdInternal and loadNextAd: a fresh load refills it, and loadNextAd drops its head to
 * try the next config.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdManager {
    public static AdManager instance;
    public ConfigBundle config;
    public ImpressionReporter impressionReporter;
    public BiddingManager reporter;
    public WidgetUpdateManager adRequest;
    /** The load timeout of requests made through WeatherHelper.requestAd; nothing else sets it, so it starts as AdLoader2's. */
    public long loadTimestamp = AdLoader2.TIMEOUT_MILLIS;
    /**
     * When null, requestAd never chooses custom bidding and loadAdInternal always loads
     * controllers directly.
     */
    public BiddingAdLoader coroutineScope;
    public AdShowStrategy strategy;


    public final AdControllerCache adControllers = new AdControllerCache(10);
    /**
     * Per placement, a copy of the configs from AdConfigManager; index 0 is the config now being
     * tried.
     */
    public final HashMap<String, List<BannerConfig>> placementQueues = new HashMap<>();

    /**
     * A throw from loadAd reaches callback as an AdError2, carrying the CodedException's code or
     * -2 for any other throwable; with no callback the error is dropped.
     */
    public static void loadAndReportError(AdController controller, Activity activity, EventListener4 callback) {
        try {
            controller.loadAd(activity);
        } catch (Throwable error) {
            if (callback != null) {
                int errorCode = error instanceof CodedException ? ((CodedException) error).ErrorCode : -2;
                callback.onError(new AdError2(error.getMessage(), errorCode));
            }
        }
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public final void requestAd(final Activity activity, final String placementId, final int priority, long timeout, AdConfig2 config, EventListener4 callback) throws CodedException {
        BiddingAdLoader coordinator = null;

        BiddingAdLoader manager = this.coroutineScope;
        if (manager != null) {
            ArrayList<BannerConfig> cachedAds = AdConfigManager.getInstance().loadAds(placementId);
            BannerConfig primaryAd = cachedAds != null ? (BannerConfig) CollectionsKt.firstOrNull(cachedAds) : null;
            if (primaryAd != null) {
                primaryAd.priority = priority;
            }

            // The first cached ad's priority is set before this lookup; with no cached ad the type
            // key is null.
            CustomBiddingConfig customConfig = Coordinator.getInstance().repository.findCustomBidding(placementId, primaryAd != null ? WeatherUtils2.adTypeKey(primaryAd) : null);
            if (customConfig != null) {
                String registry2 = Region.current();
                // Custom bidding only applies when the current region is listed for this placement
                if (customConfig.customBiddingIds.contains(registry2)) {
                    coordinator = manager;
                }
            }
        }

        if (coordinator != null) {
            new StringBuilder("开始加载广告位[").append(placementId).append("]的广告");

            ArrayList<BannerConfig> ads = AdConfigManager.getInstance().loadAds(placementId);
            BannerConfig activeAd;
            // With no cached config, a new BannerConfig with source "api" and this placement is
            // built so the bidding loader still receives one.
            if (ads == null || (activeAd = (BannerConfig) CollectionsKt.firstOrNull(ads)) == null) {
                activeAd = new BannerConfig();
                activeAd.source = "api";
                activeAd.placementId = placementId;
            }

            activeAd.priority = priority;
            activeAd.placementKey = placementId;


            coordinator.launchCBiddingAd(activity, placementId, activeAd, config, callback);
        } else {
            loadAdInternal(activity, placementId, priority, timeout, false, config, callback);
        }
    }

    public final void loadNextAd(final Activity activity, BannerConfig currentAd, long timeout, final AdConfig2 config, final TimedAdCallback callback) throws CodedException {
        // Example: a queue [A, B] becomes [B], and B is loaded with the current ad's placement and
        // priority; a queue [A], an empty queue or no queue throws LOAD_NEXT_FAILED (-200).
        List<BannerConfig> queue = placementQueues.get(currentAd.placementId);
        boolean hasNext = false;
        if (queue != null && !queue.isEmpty()) {
            queue.remove(0);
            hasNext = !queue.isEmpty();
        }
        if (hasNext) {
            // useCache true makes loadAdInternal read the new head and keep this callback instead
            // of wrapping it again.
            loadAdInternal(activity, currentAd.placementId, currentAd.priority, timeout, true, config, callback);
        } else {
            throw new CodedException("LOAD_NEXT_FAILED", -200);
        }
    }

    public final void loadAdInternal(final Activity activity, String placementId, int priority, long timeout, boolean useCache, final AdConfig2 config, EventListener4 originalCallback) throws CodedException {
        BannerConfig adInfo;

        if (useCache) {
            List<BannerConfig> queue = placementQueues.get(placementId);
            adInfo = (queue != null && !queue.isEmpty()) ? queue.get(0) : null;
        } else {
            List<BannerConfig> cached = AdConfigManager.getInstance().loadAds(placementId);
            if (cached == null || cached.isEmpty()) {
                adInfo = null;
            } else {
                // Copied so that removals by loadNextAd do not alter the list returned here.
                placementQueues.put(placementId, new ArrayList<>(cached));
                adInfo = cached.get(0);
            }
        }

        Coordinator.getInstance();

        if (adInfo != null) {
            adInfo.placementId = placementId;
            adInfo.priority = priority;
            String type = adInfo.network;
            if ("tt".equals(type) || "mt".equals(type)) {
            }
        }

        String message;
        int code;
        // These checks run after the config is looked up, so a null activity reports error 5 even
        // when no config exists.
        if (activity == null) {
            message = AdError.getErrorMessage(5);
            code = AdError.getErrorCode(5);
            throw new CodedException(message, code);
        }
        if (activity.isFinishing()) {
            message = AdError.getErrorMessage(6);
            code = AdError.getErrorCode(6);
            throw new CodedException(message, code);
        }
        if (adInfo == null) {
            message = AdError.getErrorMessage(7);
            code = AdError.getErrorCode(7);
            throw new CodedException(message, code);
        }


        boolean isChannelAd = adInfo.channelAd;
        boolean channelIdEmpty = TextUtils.isEmpty(AdPreferences.getChannel());

        // A channel ad needs a non-empty channel from AdPreferences; without one, IS_CHANNEL_AD
        // (-203) is thrown.
        if (!isChannelAd || !channelIdEmpty) {
            String placementId2 = adInfo.placementId;
            boolean channelIdValid = !TextUtils.isEmpty(AdPreferences.getChannel());

            int interval = channelIdValid ? adInfo.channelInterval : adInfo.interval;


            // The stored show time in milliseconds, keyed by placement id; a value of 0 or an
            // interval of 0 skips the check.
            long lastShown = PreferenceStore2.prefs.getLong(placementId2, 0L);


            // Interval is in seconds since the placement was last shown
            if (interval != 0 && lastShown != 0) {
                long now = System.currentTimeMillis();
                // Example: interval 30 and lastShown 1,000,000 ms reject any request made before
                // 1,030,000 ms.
                long intervalMs = interval * 1000L;
                if (now < lastShown + intervalMs) {
                    throw new CodedException("INTERVAL_NOT_REACH", -207);
                }
            }

            EventListener4 callback = originalCallback;
            if (!useCache) {
                // Fresh loads wrap the caller's callback with the timeout; queued loads from
                // loadNextAd already receive a TimedAdCallback.
                callback = new TimedAdCallback(activity, timeout, originalCallback);
            }
            if (callback instanceof TimedAdCallback) {
                ((TimedAdCallback) callback).init(adInfo, priority, config);
            }
            AdController controller = AdControllerRegistry.getInstance().create(adInfo, config == null ? null : config);
            // A null controller is reported with the registry's errorCode and ends the load
            // without throwing.
            if (controller == null) {
                if (callback != null) {
                    AdControllerRegistry registry = AdControllerRegistry.getInstance();
                    int ec = registry.errorCode;
                    String em = AdError.getErrorMessage(ec);
                    callback.onError(new AdError2(em, AdError.getErrorCode(ec)));
                }
                return;
            }
            controller.attachListener(callback);
            AdLoaderFactory loaderFactory = AdControllerRegistry.getInstance().getLoaderFor(adInfo.network);

            // AdBidder loaders go through the bidding loader when one is set; other loaders, or a
            // missing bidding loader, load directly.
            if (loaderFactory instanceof AdBidder) {
                BiddingAdLoader biddingLoader = this.coroutineScope;
                if (biddingLoader != null) {
                    AdBidder adBidder = (AdBidder) loaderFactory;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adBidder, "biddingLoader");

                    biddingLoader.launchBiddingLoad(activity, adInfo, adBidder, controller, callback);
                    return;
                }
            }
            loadAndReportError(controller, activity, callback);
            return;
        } else {
            throw new CodedException("IS_CHANNEL_AD", -203);
        }
    }
}
