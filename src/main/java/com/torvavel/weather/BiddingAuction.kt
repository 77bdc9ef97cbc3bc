package com.torvavel.weather

import android.app.Activity
import android.content.Context

/**
 * A bidding placement of a custom bidding config: its ad id and platform, whether it is a backup,
 * and how many of its ads are kept preloaded.
 */
class FrequencyItem<P>(val adId: String, val platform: P, val isBackup: Boolean, val preloadCount: Int)

/** What BiddingAdLoader does with preloaded ads and when the auction over the cache fails. */
interface PlacementStrategy {
    fun onAdAvailable(context: Context, result: AdController, adsType: String)

    suspend fun execute(
        result: AuctionResult.Error,
        monitor: AdRequestMonitor?,
        activity: Activity,
        scene: String,
        adsType: String,
        bidConfig: CustomBiddingAdsConfig<String>,
        sv: AdEventForwarder
    ): Boolean

    fun getName(): String

    fun getPlacements(): List<FrequencyItem<String>>
}

/** The outcome of an auction over the cached ads. */
sealed class AuctionResult {
    class Success(val message: String) : AuctionResult()
    open class Error(val reason: String) : AuctionResult()
    class EmptyCache(reason: String) : Error(reason)
    class NoWinner(reason: String) : Error(reason)
    class Failure : Error("Failure")
}

/** Ranks cached candidates by their value (the ecpm of their spec); the best valued one wins. */
class AuctionSolver {
    class Outcome(@JvmField val root: ArrayList<AdPlatform>?, val winner: AdPlatform?) {
        /** The impression id of a winning bid, reported as the auction's win. */
        val winnerImpId: String?
            get() = when (winner) {
                is AdPlatform.MaterialAd -> winner.bidData.bidImpId
                is AdPlatform.RequestingMaterial<*> -> winner.material.bidData.bidImpId
                else -> null
            }
    }

    fun resolve(items: List<AdPlatform>): Outcome {
        val ranked = ArrayList(items.sortedByDescending { valueOf(it) ?: Double.NEGATIVE_INFINITY })
        return Outcome(ranked, ranked.firstOrNull { valueOf(it) != null })
    }

    private fun valueOf(item: AdPlatform): Double? = (item.spec as? AdSpec.SizedSpec)?.fraction
}

/** An ad behavior limit of a platform; causeBit follows the counter order of AplRecord. */
enum class BehaviorLimit(val causeBit: Int) {
    Request(1),
    Show(2),
    Click(4),
    Fail(8),
    MaterialRequest(16),
    MaterialFail(32)
}

/** Where the winning bids of an auction are reported. */
object AuctionApi {
    const val WIN_URL_KEY = "BID_WIN_URL"
    const val DEFAULT_WIN_URL = "https://backend.service.example/api/bid_win"
}
