/*
 * Loads an ad for a placement through a custom bidding flow. It reads the placement's bidding
 * config and picks a strategy. It preloads that strategy's placements into the shared inventory
 * cache, then runs an auction over cached candidates, and on an error result hands control to the
 * strategy's own fallback. adCache holds loaded ads and bid materials, and preloadInventory counts
 * the preloads launched per cache group; both are changed inside synchronized blocks.
 * Callback-based ad loads become suspending calls through awaitCallback, so the preload loops,
 * material fills and backup loads can each wait for one result.
 */
package com.torvavel.weather

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import kotlin.Result
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

/**
 * bidRequester may be null: requestBiddingAds then returns null without asking for bids, and
 * runAuctionWithCache skips the win report.
 */
class BiddingAdLoader(val bidRequester: BiddingManager?) {
    val auctionResolver = AuctionSolver()
    /**
     * applyFrequencyLimit reads these records directly, while statsRecorder, built on the same
     * store, is what the request and fail counts are recorded through.
     */
    val recordsStore = AdBehaviorRecordsStore()
    val statsRecorder = BiddingBehaviorStore(recordsStore)
    val frequencyLimiter = ThresholdChecker(statsRecorder)
    val cbLogger = BiddingEventReporter()
    /**
     * entries maps a CacheGroup to the number of preload loads launched for it; preloadPlacements
     * reads and updates it only while holding this object's lock.
     */
    val preloadInventory = ValueSumMap()
    val logger: LogFunctionAdapter = LogFunctionAdapter.INSTANCE
    /**
     * Every coroutine this class launches (launchCBiddingAd, launchBiddingLoad and the preload
     * loops) runs on the IO dispatcher through this scope.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Shared inventory of cached ads and materials; the two callbacks only log changes and
     * removals.
     */
    val adCache = InventoryManager(
        { _: Any?, adsType: Any? -> logger.invoke("[库存管理] 库存变化, 广告类型[$adsType]") },
        { group: Any? -> logger.invoke("[库存管理] 库存移除, 缓存组[$group]") }
    )
    /**
     * Wraps adCache and is handed to the AdEventForwarder that loadCBiddingAd builds, so ads
     * reported through that forwarder can reach the cache.
     */
    val cacheFiller = AdLoaderCallback(adCache)
    /**
     * The same coordinator instance is returned by every preloadPlacements call that has a context
     * and reaches a strategy's execute as its monitor.
     */
    val requestCoordinator = AdRequestCoordinator(preloadInventory, adCache, logger)

    /**
     * 加载C竞价广告
     */
    suspend fun loadCBiddingAd(
        activity: Activity,
        placementId: String,
        adInfo: BannerConfig,
        adConfig: AdConfig2?,
        listener: EventListener4?,
    ) {
        // The type key is used both to find the bidding config and to filter cache entries during
        // the auction, so all three must agree on it.
        val adsType = WeatherUtils2.adTypeKey(adInfo)
        logger.invoke("开始加载CBidding广告, 广告位[$placementId], 广告类型[$adsType]")
        AdEventTracker.logEvent(
            "EVENT_LOAD_AD_DATA",
            mapOf("placementName" to placementId, "type" to adsType)
        )
        // A missing config ends the load with CodedException(-206); launchCBiddingAd turns that
        // into a listener error.
        @Suppress("UNCHECKED_CAST")
        val bidConfig = Coordinator.getInstance().repository.findConfig(placementId, adsType) as CustomBiddingAdsConfig<String>?
            ?: throw CodedException("CONFIG_IS_NULL", -206)
        logger.invoke("CBidding配置加载成功, 广告位[$placementId]")
        // The strategy is chosen before preloading because the preload list comes from
        // strategy.getPlacements(), which for the backup strategy leaves out backup placements.
        val strategy = chooseStrategy(
            placementId = placementId,
            adsType = adsType,
            placeConfig = adInfo,
            adConfig = adConfig,
            freqItems = placementsOf(bidConfig)
        )
        logger.invoke("CBidding策略已确定: [${strategy.getName()}], 广告位[$placementId]")
        // Preloads are only launched here, not awaited, so the auction below may run before any of
        // them lands in the cache.
        val monitor = preloadPlacements(
            activity,
            strategy.getPlacements(),
            bidConfig,
            adInfo,
            adConfig,
            strategy
        )
        // One forwarder is shared by the auction and the fallback, so whichever path delivers an
        // ad reports to the same listener.
        val forwarder = AdEventForwarder(listener, cacheFiller, statsRecorder)
        val result = runAuctionWithCache(
            context = activity,
            bidConfig = bidConfig,
            placementId = placementId,
            adType = adsType,
            adConfig = adConfig,
            sv = forwarder
        )
        // Any result that is not an AuctionResult.Error ends the load here; only errors reach the
        // strategy's fallback.
        if (result !is AuctionResult.Error) {
            logger.invoke("CBidding竞价成功, 广告位[$placementId]")
            return
        }
        logger.invoke("CBidding竞价失败, 广告位[$placementId], 原因: ${result.reason}")
        // A false return from the fallback becomes CodedException(-200).
        val execSucceed = strategy.execute(
            result,
            monitor,
            activity,
            placementId,
            adsType,
            bidConfig,
            forwarder
        )
        if (!execSucceed) {
            logger.invoke("CBidding策略执行失败, 广告位[$placementId]")
            throw CodedException("LOAD_NEXT_FAILED", -200)
        }
    }

    /** Runs loadCBiddingAd in the loader's scope; a failure reaches the listener as an error. */
    fun launchCBiddingAd(
        activity: Activity,
        placementId: String,
        adInfo: BannerConfig,
        adConfig: AdConfig2?,
        listener: EventListener4?,
    ) {
        // Only CodedException is caught and converted to AdError2 with the exception's prefix and
        // code, e.g. a missing config reaches the listener as code -206.
        scope.launch {
            try {
                loadCBiddingAd(activity, placementId, adInfo, adConfig, listener)
            } catch (e: CodedException) {
                listener?.onError(AdError2(e.prefix, e.ErrorCode))
            }
        }
    }

    /**
     * Loads a bidding network's ad: a bid is requested first and handed to the controller, then the
     * controller loads; without a bid the load fails.
     */
    fun launchBiddingLoad(
        activity: Activity,
        adInfo: BannerConfig,
        bidder: AdBidder,
        controller: AdController,
        callback: EventListener4?,
    ) {
        scope.launch {
            // One bid is requested; a null response and an empty list both end in the NO_BID error
            // with code -210.
            val bid = requestBiddingAds(activity, adInfo, bidder, 1)?.firstOrNull()
            if (bid == null) {
                callback?.onError(AdError2("NO_BID", -210))
                return@launch
            }
            // The bid is attached before the load, as loadSingleAd does, so the controller can
            // read it while loading.
            controller.callback = bid
            // The load runs on the main dispatcher, while the bid request above ran on IO.
            withContext(Dispatchers.Main) {
                AdManager.loadAndReportError(controller, activity, callback)
            }
        }
    }

    /** The bidding placements of a custom bidding config. */
    @Suppress("UNCHECKED_CAST")
    fun placementsOf(bidConfig: CustomBiddingAdsConfig<String>): ArrayList<FrequencyItem<String>> =
        bidConfig.adPlacements as ArrayList<FrequencyItem<String>>

    /**
     * 选择竞价策略
     */
    fun chooseStrategy(
        placementId: String,
        adsType: String,
        placeConfig: BannerConfig,
        adConfig: AdConfig2?,
        freqItems: ArrayList<FrequencyItem<String>>
    ): PlacementStrategy {
        var finalFreqItems = freqItems
        // Only when a custom bidding entry exists and lists the current region does the estimate
        // strategy apply, and it keeps every placement, backup ones included.
        val strategyConfig = Coordinator.getInstance().repository.findCustomBidding(placementId, adsType)
        if (strategyConfig != null) {
            val region = Region.current()
            if (strategyConfig.estimateIds.contains(region)) {
                return EstimateStrategy(adConfig = adConfig, placements = finalFreqItems)
            }
        }
        // Otherwise placements split by isBackup, keeping order: items A (primary), B (backup), C
        // (primary) give primary [A, C] and backup [B]. A missing strategy config also lands here.
        val assignedFreqItems = ArrayList<FrequencyItem<String>>()
        val checkFreqItems = ArrayList<FrequencyItem<String>>()
        finalFreqItems.forEach { item ->
            if (item.isBackup) {
                checkFreqItems.add(item)
            } else {
                assignedFreqItems.add(item)
            }
        }
        finalFreqItems = assignedFreqItems

        return UseBackupStrategy(
            placeConfig = placeConfig,
            primaryPlacements = finalFreqItems,
            backupPlacements = checkFreqItems,
            mediator = adConfig
        )
    }

    /**
     * 将广告加载回调包装为协程。
     * @param sv 广告事件转发器
     * @param block 使用回调发起加载
     * @return 加载结果
     */
    suspend fun awaitCallback(
        sv: AdEventForwarder,
        block: (DelegatingAdListener) -> Unit
    ): Result<AdController> =
        suspendCancellableCoroutine { cont ->
            // 使用 AtomicBoolean 确保回调只被消费一次
            val hasResumed = AtomicBoolean(false)

            // The listener may report more than once, or report both success and error; the flag
            // lets only the first report resume the continuation, since resuming it twice would
            // throw.
            val callback = DelegatingAdListener(
                sv,
                { result: Any? ->
                    if (hasResumed.compareAndSet(false, true)) {
                        // The reported value is cast to AdController; callers read it with
                        // getOrNull or isSuccess.
                        cont.resume(Result.success(result as AdController))
                    }
                },
                { error: Any? ->
                    if (hasResumed.compareAndSet(false, true)) {
                        // Errors become a failed Result rather than an exception, so a failed load
                        // never throws out of awaitCallback.
                        cont.resume(Result.failure(IllegalStateException(error.toString())))
                    }
                }
            )
            // 执行传入的回调设置
            block(callback)
        }

    /**
     * 应用频率限制。
     * @param fu 频率限制项
     * @param sv 广告事件转发器
     * @param tx 竞价配置
     * @param yv  广告信息
     * @return 应用频率限制后的广告信息，受限时为 null
     */
    fun applyFrequencyLimit(
        fu: FrequencyItem<String>,
        sv: AdEventForwarder,
        tx: CustomBiddingAdsConfig<String>,
        yv: BannerConfig,
    ): BannerConfig? {
        // Works on a clone, so adId and platform are written to the copy, not to the passed
        // BannerConfig; the copy keeps its format, the ad kind its loader's createAd reads.
        val yv2 = yv.clone()
        // The copy takes the frequency item's ad id and platform, so the limit checks and the
        // returned config describe this placement.
        yv2.adId = fu.adId
        val platformName = fu.platform
        yv2.platform = platformName
        // Thresholds are keyed by platform name; a platform without an entry is never limited (see
        // the null branch below).
        @Suppress("UNCHECKED_CAST")
        val thresholdsByPlatform = tx.behaviorLimit as Map<String, AplRecord>

        // 行为记录只在记录时间有效时参与判断
        // Counts from a day other than today are ignored, so yesterday's behavior never limits
        // today's requests. A missing timestamp defaults to 0L.
        val countsByPlatform: Map<*, *> =
            if (!DateUtils.isToday(PreferenceStore2.prefs.getLong("lastRecordBehaviorTs", 0L))) {
                // Records from before today are replaced by an empty map, so every platform then
                // falls back to the default record below.
                emptyMap<String, AplRecord>()
            } else {
                recordsStore.records
            }
        // A platform with no record is compared using AplRecord(0).
        val counts = countsByPlatform[platformName] as AplRecord? ?: AplRecord(0)
        val threshold = thresholdsByPlatform[platformName]
        val types: List<BehaviorLimit> = if (threshold == null) {
            emptyList()
        } else {
            val list = ArrayList<BehaviorLimit>()
            // Each of the six counters is checked against its own threshold, and every one that is
            // reached adds its kind to the list.
            if (ThresholdChecker.isThresholdReached(counts.requestCount, threshold.requestCount)) {
                list.add(BehaviorLimit.Request)
            }
            if (ThresholdChecker.isThresholdReached(counts.failCount, threshold.failCount)) {
                list.add(BehaviorLimit.Fail)
            }
            if (ThresholdChecker.isThresholdReached(counts.showCount, threshold.showCount)) {
                list.add(BehaviorLimit.Show)
            }
            if (ThresholdChecker.isThresholdReached(counts.clickCount, threshold.clickCount)) {
                list.add(BehaviorLimit.Click)
            }
            if (ThresholdChecker.isThresholdReached(counts.materialRequestCount, threshold.materialRequestCount)) {
                list.add(BehaviorLimit.MaterialRequest)
            }
            if (ThresholdChecker.isThresholdReached(counts.materialFailCount, threshold.materialFailCount)) {
                list.add(BehaviorLimit.MaterialFail)
            }
            list
        }
        if (types.isNotEmpty()) {
            logger.invoke("广告行为受限, 跳过此广告位[${fu.adId}], 限制: $types")
            val params = DefaultingMap<String, Any>()
            // The event cause is the sum of causeBit over the reached limits; with Request and
            // Show reached it is Request.causeBit + Show.causeBit.
            val cause = types.sumOf { it.causeBit }
            params["event_params_expand"] = mapOf("cause" to cause, "platform" to yv2.platform)
            // Event 12 is recorded under the forwarder's adUnitKey, and the null return makes
            // callers skip this placement with continue.
            Coordinator.getInstance().settings.recordEvent(sv.adUnitKey, 12, params)
            return null
        }
        return yv2
    }

    /**
     *  请求竞价广告。
     * @param context Context
     * @param yv 广告信息
     * @param ey 竞价广告加载器
     * @param count 广告数量
     * @return 竞价结果
     */
    suspend fun requestBiddingAds(
        context: Context,
        yv: BannerConfig,
        ey: AdBidder,
        count: Int
    ): List<AdPlatformConfig>? {
        val adsType = WeatherUtils2.adTypeKey(yv)
        val scene = yv.adId
        logger.invoke("开始请求Bidding广告, 广告位[$scene], 数量[$count]")
        // The request is counted before any bid is asked for, so it is counted even when
        // bidRequester is null.
        statsRecorder.recordBehavior(BehaviorType.Request, yv.platform)
        AdEventTracker.logEvent(
            "EVENT_CB_REQUEST",
            mapOf("placementId" to scene, "adNum" to count.toString(), "adsType" to adsType)
        )

        val manager = bidRequester
        // Without a bid requester the response is null and takes the failure path below, which
        // also records a Fail.
        val responses: List<AdBid>? = if (manager == null) {
            null
        } else {
            val params = ey.getBidParams(context)
            manager.fetchBidResponse(BiddingRequest(scene, params, count))
        }
        // Only null counts as a failed request; an empty list is logged as a success with zero
        // results.
        if (responses == null) {
            logger.invoke("Bidding广告请求失败, 广告位[$scene]")
            AdEventTracker.logEvent(
                "EVENT_CB_FAIL",
                mapOf("placementId" to scene, "adNum" to count.toString(), "adsType" to adsType)
            )
            statsRecorder.recordBehavior(BehaviorType.Fail, yv.platform)
        } else {
            logger.invoke("Bidding广告请求成功, 广告位[$scene], 返回数量[${responses.size}]")
            AdEventTracker.logEvent(
                "EVENT_CB_SUCCESS",
                mapOf("placementId" to scene, "adNum" to count.toString(), "adsType" to adsType)
            )
        }

        // Each bid becomes an AdPlatformConfig carrying its price, winning impression id, payload
        // and network name; a null response stays null.
        return responses?.map { response ->
            AdPlatformConfig().apply {
                price = response.price
                bidImpId = response.winBidImpId
                bidPayload = response.bidPayload
                networkName = response.platformName
            }
        }
    }

    /**
     * 为竞价获胜的物料请求广告并填充。
     */
    suspend fun fillMaterial(
        ugn: AdPlatform.MaterialAd,
        context: Context,
        sv: AdEventForwarder,
        hv1: AdConfig2?
    ): AdController? {
        logger.invoke("开始请求物料以填充广告, 平台[${ugn.placement.platform}]")
        val yv = ugn.placement
        // The forwarder is initialised with the placement and its priority before the load, so
        // load events are reported against this placement.
        sv.init(yv, yv.priority, hv1)
        // The material is cached under its bid's impression id.
        val v = CacheKey(ugn.bidData.bidImpId, CacheGroup(yv.platform, yv.adId, WeatherUtils2.adTypeKey(yv)))
        logger.invoke("物料请求cacheKey:$v")
        // Under the cache lock, the cache entry holding this winner is replaced by a
        // RequestingMaterial state with a deferred. A later auction that picks that state then
        // waits on the deferred instead of loading the material again.
        val m = synchronized(adCache) {
            val inventory = adCache.items.firstOrNull { it.competitive == ugn }
            if (inventory != null) {
                // 将库存中的物料标记为正在请求，等待者可通过 deferred 获取结果
                val m = CompletableDeferred<AdController?>()
                val index = adCache.items.indexOf(inventory)
                val cacheKeyValue = v.id
                // When the key has no id, no placeholder is written and no deferred exists, but
                // the material is still loaded below.
                if (cacheKeyValue != null) {
                    val stateToUpdate = AdPlatform.RequestingMaterial<AdController>(ugn, m)
                    val newInventory = CacheItem(
                        cacheKeyValue,
                        stateToUpdate,
                        inventory.group,
                        System.currentTimeMillis()
                    )
                    adCache.logger.invoke("[库存管理] 更新物料状态: $inventory \n  -> $newInventory")
                    // The replacement keeps the old entry's group and is stamped with the current
                    // time.
                    adCache.items[index] = newInventory
                    m
                } else {
                    null
                }
            } else {
                null
            }
        }
        // The material's bid data is attached to the load; any failure is turned into null here.
        val x = awaitCallback(sv) { listener ->
            loadSingleAd(context, yv, hv1, ugn.bidData, listener)
        }.getOrNull()
        logger.invoke("物料请求结果cacheKey:$v")
        // The deferred is completed with null too, so auctions waiting on it end in Failure
        // instead of waiting.
        m?.complete(x)
        if (x != null) {
            AdEventTracker.logEvent(
                "EVENT_USE_C_BIDDING_AD_LOAD_SUCCESS",
                mapOf("platform" to yv.platform, "type" to WeatherUtils2.adTypeKey(yv))
            )
        } else {
            // A failed load removes the entry under the material's key.
            adCache.remove(v)
            AdEventTracker.logEvent(
                "EVENT_USE_C_BIDDING_AD_LOAD_FAIL",
                mapOf("platform" to yv.platform, "type" to WeatherUtils2.adTypeKey(yv))
            )
        }
        return x
    }

    suspend fun runAuctionWithCache(
        context: Context,
        bidConfig: CustomBiddingAdsConfig<String>,
        placementId: String,
        adType: String,
        adConfig: AdConfig2?,
        sv: AdEventForwarder
    ): AuctionResult {
        logger.invoke("开始广告竞价, 广告位[$placementId], 广告类型[$adType]")
        // Expired entries are dropped first, using the config's validity in minutes, so stale ads
        // never take part in the auction.
        adCache.removeExpired(bidConfig.inventoryCacheValidMinutes)
        // Only entries whose group has the requested ad type take part; entries without a group
        // are left out.
        val validItems = adCache.items.filter { it.group?.adsType == adType }.map { it.competitive }

        if (validItems.isEmpty()) {
            logger.invoke("无可用缓存广告进行竞价, 广告位[$placementId]")
            return AuctionResult.EmptyCache("EmptyCache")
        }
        logger.invoke("从缓存中加载了[${validItems.size}]个广告进行竞价, 广告位[$placementId]")
        logger.invoke("库存候选数据：$validItems")
        // The resolver picks the winner among the candidates, and its winning impression id is
        // reported below.
        val result = auctionResolver.resolve(validItems)
        cbLogger.onBiddingResult(result)

        // 将竞价获胜的曝光 ID 上报服务器
        val winnerId = result.winnerImpId
        // The win is posted only when there is a winning impression id and a bid requester; the
        // URL comes from preferences, with a default, and the post's outcome is not read.
        if (winnerId != null && bidRequester != null) {
            val winnerIds = listOf(winnerId)
            val requestBody = JSONObject()
                .put("winBidImpIds", JSONArray(winnerIds))
                .toString()
            logger.invoke("batchAuctionWin req body: $requestBody")
            val params = hashMapOf<String, String>()
            val url = PreferenceStore2.prefs.getString(AuctionApi.WIN_URL_KEY, AuctionApi.DEFAULT_WIN_URL)
            ApiClient.getInstance().postRequest(url, params, null, requestBody, true, object : LoadCallback {
                override fun onSuccess(response: String?) {
                }

                override fun onFailed() {
                }
            })
        }

        // A cached winner is in one of three states: an ad that has already loaded, a bid material
        // that still needs loading, or a material whose load has already started.
        when (val winner = result.winner) {
            is AdPlatform.PlatformAd -> {
                logger.invoke("竞价获胜者为缓存广告, 平台[${winner.ad.adView.platform}], 广告位[$placementId]")
                val validWinner = winner.ad
                AdEventTracker.logEvent(
                    "EVENT_CB_USE_CACHE",
                    mapOf("platform" to validWinner.adView.platform, "type" to adType)
                )
                logger.invoke("使用缓存广告, 广告位[$placementId]")
                validWinner.adListener = sv
                run {
                    val yv2 = validWinner.adView
                    yv2.placementKey = placementId
                    sv.init(yv2, yv2.priority, null)
                }
                sv.onResult(validWinner, true)
                return AuctionResult.Success("Success")
            }

            is AdPlatform.MaterialAd -> {
                logger.invoke("竞价获胜者为物料, 平台[${winner.placement.platform}], 广告位[$placementId]")
                AdEventTracker.logEvent(
                    "EVENT_USE_C_BIDDING_AD",
                    mapOf(
                        "platform" to winner.placement.platform,
                        "type" to WeatherUtils2.adTypeKey(winner.placement)
                    )
                )
                val filled =
                    fillMaterial(
                        ugn = winner,
                        context = context,
                        sv = sv,
                        hv1 = adConfig
                    )
                if (filled != null) {
                    return AuctionResult.Success("Success")
                }
                return AuctionResult.Failure()
            }

            is AdPlatform.RequestingMaterial<*> -> {
                logger.invoke("竞价获胜者为正在请求的物料, 等待填充结果, 广告位[$placementId]")
                val filled = winner.options.await() as AdController? ?: return AuctionResult.Failure()
                logger.invoke("物料填充成功, 广告位[$placementId]")
                filled.adListener = sv
                run {
                    val yv2 = filled.adView
                    yv2.placementKey = placementId
                    sv.init(yv2, yv2.priority, null)
                }
                sv.onResult(filled, true)
                return AuctionResult.Success("Success")
            }

            else -> {
                logger.invoke("没有竞价获胜者, 广告位[$placementId]")
                return AuctionResult.NoWinner("NoWinner")
            }
        }
    }

    /**
     * 预加载广告。
     */
    fun preloadPlacements(
        context: Context?,
        placements: List<FrequencyItem<String>>,
        bidConfig: CustomBiddingAdsConfig<String>,
        placeAdConfig: BannerConfig,
        adConfig: AdConfig2?,
        strategy: PlacementStrategy,
    ): AdRequestCoordinator? {
        // Without a context nothing is preloaded and the monitor is null, so an estimate
        // strategy's execute later finds no monitor and returns false.
        if (context == null) {
            return null
        }
        // 遍历所有广告位进行预加载
        for (freqItem in placements) {
            logger.invoke("正在处理广告位[${freqItem.adId}], 平台[${freqItem.platform}]")
            // Each placement is checked against the behavior limits with a forwarder that has no
            // listener; a limited placement is skipped.
            val yv = applyFrequencyLimit(
                freqItem,
                AdEventForwarder(null, adCache, statsRecorder),
                bidConfig,
                placeAdConfig
            ) ?: continue
            val platform = yv.platform
            val placementId = yv.adId
            val adType = WeatherUtils2.adTypeKey(yv)

            // 创建缓存键
            val key = CacheGroup<String>(platform, placementId, adType)
            // Expired entries are removed before counting, so they are not counted as filling the
            // preload target.
            adCache.removeExpired(bidConfig.inventoryCacheValidMinutes)

            // 计算需要预加载的数量
            val preloadSize = synchronized(preloadInventory) {
                val curRunning = preloadInventory.entries[key] as Int? ?: 0
                val curPreload = adCache.items.count { inventory ->
                    inventory.group == key
                }
                val preloadSize = freqItem.preloadCount - curPreload - curRunning
                val preLoadNum = if (preloadSize >= 0) preloadSize else 0
                preloadInventory.store.invoke("[$key]curRunning: $curRunning, preloadSize: $preLoadNum")
                if (preLoadNum > 0) {
                    // 更新运行中数量
                    val runningCount = curRunning + preLoadNum
                    preloadInventory.entries[key] = runningCount
                    preloadInventory.store.invoke("[$key]set runningInventory: $runningCount")
                }
                preLoadNum
            }

            // The coordinator is told about every placement that passes the limits, including ones
            // that need no preload.
            requestCoordinator.acquire(
                AdRequestMonitor.CacheKeyRequest(key.platform, key.adsType)
            )
            if (preloadSize <= 0) {
                logger.invoke("无需预加载, 跳过此广告位[${freqItem.adId}]")
                continue
            }

            logger.invoke("需要预加载[$preloadSize]个广告, 广告位[${freqItem.adId}]")

            // The loads run one after another in the loader's scope, each waiting for its
            // callback; every loaded ad is passed to the strategy's onAdAvailable.
            scope.launch {
                repeat(preloadSize) {
                    val result = awaitCallback(AdEventForwarder(null, adCache, statsRecorder)) { listener ->
                        loadSingleAd(context, yv, adConfig, null, listener)
                    }
                    result.getOrNull()?.let { ad -> strategy.onAdAvailable(context, ad, key.adsType) }
                }
            }
        }

        return requestCoordinator
    }

    /**
     * 加载单个广告。
     *
     * @param context 上下文
     * @param yv 广告信息
     * @param adConfig 广告配置参数
     * @param bid 竞价结果
     * @param f 加载监听器
     */
    fun loadSingleAd(
        context: Context,
        yv: BannerConfig,
        adConfig: AdConfig2?,
        bid: AdPlatformConfig?,
        f: EventListener4,
    ) {
        logger.invoke("开始加载单个广告, 广告位[${yv.adId}], 平台[${yv.platform}]")
        // 根据广告信息创建广告
        val adLoader = AdControllerRegistry.getInstance().create(yv, adConfig)

        // 如果创建失败，调用错误回调
        if (adLoader == null) {
            val errorCode = AdControllerRegistry.getInstance().errorCode
            logger.invoke("创建广告失败, 广告位[${yv.adId}], 错误: ${AdError.getErrorMessage(errorCode)}")
            f.onError(
                AdError2(
                    AdError.getErrorMessage(errorCode),
                    AdError.getErrorCode(errorCode)
                )
            )
            return
        }
        // The listener is attached before the bid and the load, so every event from loadAd reaches
        // it.
        adLoader.attachListener(f)
        adLoader.callback = bid
        // Exceptions thrown synchronously by loadAd reach the same listener: a CodedException
        // keeps its code, any other throwable gets -2.
        try {
            adLoader.loadAd(context)
        } catch (e: Throwable) {
            logger.invoke("广告加载异常, 广告位[${yv.adId}], 错误: ${e.message}")
            val code = if (e is CodedException) e.ErrorCode else -2
            f.onError(AdError2(e.message, code))
        }
    }

    /**
     * Preloads only the primary placements and, when the auction fails, tries the backup
     * placements in order; it needs no notice of preloaded ads.
     */
    inner class UseBackupStrategy(
        val placeConfig: BannerConfig,
        val primaryPlacements: List<FrequencyItem<String>>,
        val backupPlacements: List<FrequencyItem<String>>,
        val mediator: AdConfig2?
    ) : PlacementStrategy {

        override fun onAdAvailable(
            context: Context,
            result: AdController,
            adsType: String,
        ) {
        }

        /**
         * 使用备用广告位依次尝试加载。
         */
        override suspend fun execute(
            result: AuctionResult.Error,
            monitor: AdRequestMonitor?,
            activity: Activity,
            scene: String,
            adsType: String,
            bidConfig: CustomBiddingAdsConfig<String>,
            sv: AdEventForwarder
        ): Boolean {
            logger.invoke("执行备用广告策略, 广告位[$scene]")
            AdEventTracker.logEvent(
                "EVENT_CB_USE_BACKUP",
                mapOf("placementName" to scene, "type" to adsType)
            )
            // Backups are tried in config order, and the first one that loads ends the fallback
            // with true.
            for (freqItem in backupPlacements) {
                logger.invoke("尝试加载备用广告, 广告位[${freqItem.adId}], 平台[${freqItem.platform}]")
                val assignAdInfo = applyFrequencyLimit(
                    freqItem,
                    sv,
                    bidConfig,
                    placeConfig
                ) ?: continue

                // A platform whose loader is an AdBidder needs a bid first; with no bid the next
                // backup is tried.
                val adLoader = AdControllerRegistry.getInstance().getLoaderFor(freqItem.platform)
                val bid: AdPlatformConfig? = if (adLoader is AdBidder) {
                    // 竞价平台先请求一个竞价结果，没有结果时换下一个备用广告位
                    requestBiddingAds(activity, assignAdInfo, adLoader, count = 1)?.firstOrNull()
                        ?: continue
                } else {
                    null
                }
                // The shared forwarder is set to this backup's config before the load, so its
                // events report against it.
                sv.init(assignAdInfo, assignAdInfo.priority, mediator)
                val loadResult = awaitCallback(sv) { listener ->
                    loadSingleAd(activity, assignAdInfo, mediator, bid, listener)
                }
                if (loadResult.isSuccess) {
                    logger.invoke("备用广告加载成功, 广告位[${freqItem.adId}]")
                    return true
                }
                logger.invoke("备用广告加载失败, 广告位[${freqItem.adId}]")
            }

            logger.invoke("所有备用广告均加载失败, 广告位[$scene]")
            return false
        }

        override fun getName() = "UseBackUpStrategy"

        override fun getPlacements(): List<FrequencyItem<String>> = primaryPlacements
    }

    /**
     * Preloads every placement and, after a failed auction, waits for the monitor before
     * auctioning the cache again; each preloaded ad that can provide a value is estimated.
     */
    inner class EstimateStrategy(
        val adConfig: AdConfig2?,
        val placements: ArrayList<FrequencyItem<String>>,
    ) : PlacementStrategy {
        override fun onAdAvailable(
            context: Context,
            result: AdController,
            adsType: String,
        ) {
            // Only controllers that provide a value are estimated; a non-null value of at least 0
            // counts as success, and anything else, including null, is logged as a failure with
            // its text.
            if (result is ContextValueProvider) {
                val info = result.adView
                AdEventTracker.logEvent(
                    "EVENT_AD_ESTIMATE_START",
                    mapOf("type" to adsType, "platform" to info.platform)
                )
                val estimatedValue = result.provide(context)
                if (estimatedValue != null && estimatedValue >= 0L) {
                    AdEventTracker.logEvent(
                        "EVENT_AD_ESTIMATE_SUCCESS",
                        mapOf("type" to adsType, "platform" to info.platform)
                    )
                } else {
                    AdEventTracker.logEvent(
                        "EVENT_AD_ESTIMATE_FAIL",
                        mapOf(
                            "type" to adsType,
                            "failResult" to estimatedValue.toString(),
                            "platform" to info.platform
                        )
                    )
                }
            }
        }

        override fun getName() = "EstimateStrategy"

        override fun getPlacements(): List<FrequencyItem<String>> = placements

        /**
         * 等待 AdMob 请求完成后，再次使用缓存竞价。
         */
        override suspend fun execute(
            result: AuctionResult.Error,
            monitor: AdRequestMonitor?,
            activity: Activity,
            scene: String,
            adsType: String,
            bidConfig: CustomBiddingAdsConfig<String>,
            sv: AdEventForwarder
        ): Boolean {
            logger.invoke("执行价值预估策略, 广告位[$scene]")
            // A Failure means a material was picked but could not be filled, so no retry follows;
            // other error results go on to wait for the monitor.
            if (result is AuctionResult.Failure) {
                return false
            }
            AdEventTracker.logEvent(
                "EVENT_CB_WAIT_ADMOB",
                mapOf("placementName" to scene, "type" to adsType)
            )
            // The wait is capped at 10 seconds; a null monitor, a timeout, or a result other than
            // true gives up.
            val admobCompleted = withTimeoutOrNull(10.seconds) {
                monitor?.loadBanner(adsType)?.await()
            }
            if (admobCompleted != true) {
                logger.invoke("EstimateStrategy | admobNotCompleted: $admobCompleted, 价值预估策略失败")
                return false
            }
            // The cache is auctioned again now that the awaited loads have finished, and only
            // Success counts as a recovered load.
            val auctionResult = runAuctionWithCache(
                context = activity,
                bidConfig = bidConfig,
                placementId = scene,
                adType = adsType,
                adConfig = adConfig,
                sv = sv
            )
            return auctionResult is AuctionResult.Success
        }
    }
}
