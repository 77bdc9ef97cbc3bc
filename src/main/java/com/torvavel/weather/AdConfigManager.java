/*
 * Holds the process-wide ad configuration and turns it into per-placement ad lists.
 * fetchCloudConfig runs only when config.cloudEnabled is set and the two-hour throttle allows. It
 * sends a GET whose success hands the body to a ConfigRunnable on a one-shot worker, and whose
 * failure calls applyConfig(null, true, true). applyConfig rebuilds strategies, then either asks
 * RemoteConfigManager to fetch (passing itself through DelegatingAdapter) or parses the string
 * chosen by resolveConfig into adPlacements, version and cache, and notifies the callback. loadAds
 * only reads adPlacements, so it returns null until a parse has run.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdConfigManager {
    /**
     * Lazily created shared instance, set by getInstance.
     */
    public static AdConfigManager instance;
    /**
     * Placement id to its ordered lists of ads, replaced on each parse in applyConfig; null before
     * the first parse, which loadAds treats as no ads.
     */
    public HashMap<String, List<IndexedList>> adPlacements;
    public final ConversionConfigStore store = new ConversionConfigStore();
    public final PreferenceStore settings;
    public final CachedValue cache;
    public AdConfig config;
    /**
     * PlaceConfig entries rebuilt on every applyConfig call; resolveConfig iterates them, so
     * applyConfig must have set them first.
     */
    public ArrayList strategies;
    /**
     * True after the last cloud GET succeeded, false after it failed.
     */
    public boolean cloudFetched;
    public AdConfigCallback callback;
    public String version;

    public AdConfigManager() {
        PreferenceStore setModel = new PreferenceStore();
        // The settings store starts with an empty list and an empty string; applyConfig later
        // calls parseLtvConfig on it.
        setModel.first = EmptyList.INSTANCE;
        setModel.second = "";
        this.settings = setModel;
        this.cache = new CachedValue(4);
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    private static void runOnce(Runnable runnable) {
        // A new single-thread pool with a one-slot queue runs just this task; shutdown lets the
        // task finish and then frees the thread, so every call uses a fresh thread.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue(1));
        executor.execute(runnable);
        executor.shutdown();
    }

    /**
     * z forces a fetch past the throttle; config must already be set, because its cloudEnabled
     * flag is read first.
     */
    public final void fetchCloudConfig(final boolean z) {
        if (config.cloudEnabled) {
            boolean shouldFetchCloudConfig = true;
            if (!z) {
                long lastTime = PreferenceStore2.prefs.getLong("LAST_GET_CLOUD_TIME", 0L);
                // refetch at most every two hours unless forced
                if ((System.currentTimeMillis() - lastTime) / 3600000L < 2L) {
                    shouldFetchCloudConfig = false;
                }
            }
            if (shouldFetchCloudConfig) {
                LoadCallback loadCallback = new LoadCallback() {
                    @Override
                    public final void onSuccess(String s) {
                        AdConfigManager.this.cloudFetched = true;
                        // The timestamp is written only on success, so a failed GET does not start
                        // the two-hour window.
                        PreferenceStore2.putLong(System.currentTimeMillis(), "LAST_GET_CLOUD_TIME");
                        runOnce(new ConfigRunnable(2, AdConfigManager.this, s));
                    }

                    @Override
                    public final void onFailed() {
                        AdConfigManager.this.cloudFetched = false;
                        // On failure, strategies are rebuilt from a null string and the remote
                        // config fetch path is taken (z2 true).
                        runOnce(() -> applyConfig(null, true, true));
                    }
                };
                HashMap params = WeatherHelper.buildRequestParams();
                ApiClient apiClient = ApiClient.getInstance();
                String cloudUrl = PreferenceStore2.prefs.getString(AppConfig3.cloudUrlKey, AppConfig3.cloudUrlDefault);
                ApiRequest.Builder builder = new ApiRequest.Builder();
                builder.url = cloudUrl;
                builder.headers = params;
                builder.method = "GET";
                String data = ApiClient.buildRequestParams(null);
                // The payload from ApiClient.buildRequestParams(null) travels as a single
                // parameter named data, with the shared request params as headers.
                builder.params.put("data", data);
                ApiRequest request = new ApiRequest(builder);
                // The GET is enqueued asynchronously; loadCallback runs with its outcome.
                new ApiCall(request, apiClient.config.end, apiClient.config.start).enqueue(new ApiResponseCallback(apiClient, loadCallback));
                LoadCallback postCallback = new LoadCallback() {
                    @Override
                    public final void onSuccess(String s) {
                        PreferenceStore2.putLong(System.currentTimeMillis(), "LAST_GET_CLOUD_TIME");
                        runOnce(new DispatchRunnable4(this, s, 5));
                    }

                    @Override
                    public final void onFailed() {
                    }
                };
                HashMap postParams = WeatherHelper.buildRequestParams();
                // In the same call a POST is also sent to a second configurable URL; its success
                // refreshes the throttle timestamp too, and its failure is ignored.
                ApiClient.getInstance().postRequest(PreferenceStore2.prefs.getString(AppConfig3.postUrlKey, AppConfig3.postUrlDefault), postParams, null, null, true, postCallback);
            }
        }
    }

    /**
     * str is the raw strategy text for LocalConfigLoader, which receives z; z2 true defers parsing
     * to a remote fetch, false parses at once. Synchronized so a rebuild on a worker thread cannot
     * interleave with another caller.
     */
    public final synchronized void applyConfig(String str, boolean z, boolean z2) {
        this.strategies = new LocalConfigLoader(z).loadItems(str);
        if (z2) {
            RemoteConfigManager.getInstance().fetchConfig(new DelegatingAdapter(this));
        } else {
            // All parsed parts (placements, version, cache items) come from the same parser
            // instance, after the conversion and LTV stores reload.
            String resolveConfig = resolveConfig();
            AdConfigParser parser = new AdConfigParser();
            adPlacements = parser.parse(resolveConfig);
            store.loadConversionConfig();
            settings.parseLtvConfig();
            version = parser.version;
            cache.load(parser.cacheItems);
            AdConfigCallback callback = this.callback;
            if (callback != null) {
                // A running animator on the callback is cancelled before bidding is told to
                // refresh from the new config.
                AnimatorProxy animatorProxy = (AnimatorProxy) callback.animator;
                if (animatorProxy != null) {
                    animatorProxy.animator.cancel();
                }
                ((BiddingManager) callback.operation).updateBiddingCloudConfig();
            }
        }
    }

    /** The ads of a placement in the parsed config, in order; null when the placement has none. */
    public final ArrayList<BannerConfig> loadAds(String placementId) {
        List<IndexedList> lists = adPlacements == null ? null : adPlacements.get(placementId);
        if (lists == null) {
            return null;
        }
        // Lists are flattened in order, e.g. lists [a, b] and [c] give [a, b, c].
        ArrayList<BannerConfig> ads = new ArrayList<>();
        for (IndexedList list : lists) {
            ads.addAll(list.items);
        }
        return ads;
    }

    /**
     * Uses the conf of the first strategy whose place equals config.adUnitId as the remote config
     * key; no match or an empty conf falls back to "ad_config_lv3", and the key's value comes from
     * RemoteConfigManager.getString2.
     */
    public final String resolveConfig() {
        String adUnitId = config.adUnitId;
        Iterator iterator = strategies.iterator();
        String str;
        while (true) {
            if (!iterator.hasNext()) {
                str = null;
                break;
            }
            PlaceConfig placeConfig = (PlaceConfig) iterator.next();
            if (adUnitId.equals(placeConfig.getPlace())) {
                str = placeConfig.getConf();
                break;
            }
        }
        if (TextUtils.isEmpty(str)) {
            str = "ad_config_lv3";
        }
        RemoteConfigManager.getInstance();
        return RemoteConfigManager.getString2(str);
    }
}
