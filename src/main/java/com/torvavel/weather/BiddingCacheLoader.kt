/*
 * Loads bidding ads for a banner config and stores each one as a timestamped material entry in the
 * shared inventory, then reports success or failure to the callback by request id.
 */
package com.torvavel.weather

import android.content.Context

internal class BiddingCacheLoader(
    private val customBiddingAdManager: BiddingAdLoader,
    private val biddingLoader: AdBidder,
    private val biddingCache: InventoryManager
) : AdLoader3 {

    override suspend fun loadAd(
        context: Context,
        adInfo: BannerConfig,
        requestId: Int,
        source: String,
        callback: (Any?, Any?) -> Any?
    ) {
        val cacheAd = customBiddingAdManager.requestBiddingAds(context, adInfo, biddingLoader, requestId)
        // A null result reports false and ends the call; .let { } turns the callback's result into
        // Unit so it can be returned.
        val items = cacheAd ?: return callback.invoke(requestId, false).let { }
        items.forEachIndexed { index, ad ->
            val cacheKey = CacheKey(ad.bidImpId, CacheGroup(adInfo.platform, adInfo.adId, WeatherUtils2.adTypeKey(adInfo)))
            val material = AdPlatform.MaterialAd(ad, adInfo)
            // 物料入库并通知库存变化
            synchronized(biddingCache) {
                val impId = cacheKey.id
                // Entries whose key has no id are skipped silently, and the callback still reports
                // true afterwards.
                if (impId != null) {
                    val impCache = CacheItem(impId, material, cacheKey.extra, System.currentTimeMillis())
                    biddingCache.logger.invoke("[库存管理] 入库物料: $impCache")
                    biddingCache.items.add(impCache)
                    biddingCache.loader.invoke(biddingCache, WeatherUtils2.adTypeKey(adInfo))
                }
            }
        }

        callback.invoke(requestId, true)
    }
}
