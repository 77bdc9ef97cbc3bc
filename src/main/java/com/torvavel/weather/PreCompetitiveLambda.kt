/*
 * Runs a pre-auction over cached ads of one type. It first drops entries that are older than the
 * cb_preload validity window, then selects candidates and resolves a winner. When a bid requester
 * exists, it posts the winning impression id over HTTP. If the winner is a material ad, it
 * pre-fills that ad.
 */
package com.torvavel.weather

import com.torvavel.forecast.WeatherApplication
import org.json.JSONArray
import org.json.JSONObject

suspend fun preCompetitive(
    manager: BiddingAdLoader,
    adsType: String,
    cache: InventoryManager
) {
    val logger = manager.logger
    manager.logger.invoke("准备预比价, 广告类型[$adsType]")
    val preloadCache = Coordinator.getInstance().repository.findConfig("cb_preload", adsType)
    val inventoryCacheValidMinutes = preloadCache?.inventoryCacheValidMinutes
    // With no configured validity window nothing is expired, and the whole cache of this type is
    // considered.
    if (inventoryCacheValidMinutes != null) {
        cache.removeExpired(inventoryCacheValidMinutes)
    }
    // 1. 获取缓存列表
    val validCache = cache.items
        .filter { it.group?.adsType == adsType }
        .filter { it.competitive.getSpec() != null }
    val hasMaterialCache = validCache.any { it.competitive is AdPlatform.MaterialAd }
    // 2. 按平台分组
    val platformGroups = validCache.groupBy {
        it.group?.platform
    }.filterKeys { it != null }
    // 3. 判断是否存在素材缓存
    val hasMaterialCacheFlag =
        hasMaterialCache && platformGroups.size >= 2 // 至少有2个平台才需要预比价
    // 4. 提取需要比价的 List<AdPlatform>
    val waitCompetitive = if (hasMaterialCacheFlag) {
        // Every valid entry becomes a candidate, not only material ones, and this includes entries
        // whose platform is null.
        validCache.map { it.competitive }
    } else {
        emptyList<AdPlatform>()
    }
    if (waitCompetitive.isEmpty()) {
        logger.invoke("无可用缓存广告进行预比价, 广告类型[$adsType]")
        return
    }
    logger.invoke("开始预比价, 广告数量[${waitCompetitive.size}], 广告类型[$adsType]")
    logger.invoke("预比价候选数据：${waitCompetitive}")
    val bestAd =
        manager.auctionResolver.resolve(waitCompetitive).also {
            manager.cbLogger.onBiddingResult(it)
        }
    val winBidImpIds = bestAd.winnerImpId
    // The win notice is skipped when there is no winner id or no bid requester; the URL is read
    // from preferences and falls back to the default.
    if (winBidImpIds != null && manager.bidRequester != null) {
        val body =
            JSONObject().put("winBidImpIds", JSONArray(listOf(winBidImpIds))).toString()
        val headers = WeatherHelper.requestParams() as HashMap<String, String>
        val winUrl =
            PreferenceStore2.prefs.getString(AuctionApi.WIN_URL_KEY, AuctionApi.DEFAULT_WIN_URL)
        ApiClient.getInstance().postRequest(
            winUrl,
            headers,
            null,
            body,
            true,
            ShapeMath
        )
    }
    val winner = bestAd.winner
    logger.invoke("预比价获胜者: $winner")
    // A winner that is not a material ad is only logged.
    if (winner is AdPlatform.MaterialAd) {
        logger.invoke("预比价获胜者为物料, 准备预填充, 平台[${winner.placement.platform}]")
        manager.fillMaterial(
            winner,
            WeatherApplication.instance,
            AdEventForwarder(
                null,
                cache,
                manager.statsRecorder
            ),
            null
        )
    }
}
