/*
 * Keeps a single bidding coordinator that runs background work on an IO coroutine scope. A worker
 * takes BidImpressionNotifier tasks from a blocking queue one at a time. A watchdog adds a new
 * notifier when the queue is empty and the last task ran more than a minute ago. Shown bids are
 * stored in the win_bid_display table of AnalyticsStore with a timestamp, and the query and delete
 * helpers both use a 15-minute window under the store's lock. It also fetches a cloud config at
 * most once per 24 hours and sends bid requests, suspending the caller until a callback resumes
 * it.
 */
package com.torvavel.weather

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.torvavel.forecast.WeatherApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

class BiddingManager {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Unbounded queue shared by the worker, which takes from it, and the watchdog, which adds to
     * it; take blocks its IO thread while the queue is empty.
     */
    private val bidQueue = LinkedBlockingQueue<BidImpressionNotifier>()
    /**
     * Time the last task finished, written by the worker and read by the watchdog.
     */
    private val lastRun = SerializableLong()

    class BiddingConfig(val configData: String?, val updateTime: Long)

    class BiddingResponse<T>(body: String, parser: (JSONObject) -> T) {
        val success: Boolean
        val data: T

        init {
            // A body that isn't valid JSON becomes an empty object, so optInt yields 0 and success
            // is false; the parser still runs on that empty object.
            val json = runCatching { JSONObject(body) }.getOrNull() ?: JSONObject("{}")
            val code = json.optInt("code")
            val message = json.optString("msg")
            data = parser.invoke(json)
            success = code == 200
        }
    }

    /**
     * The holder gives one shared instance, and creating it starts the two loops in init.
     */
    private object InstanceHolder {
        val instance = BiddingManager()
    }

    companion object {
        val instance: BiddingManager = InstanceHolder.instance
    }

    fun queryRecentBids(xy: AnalyticsStore): ArrayList<WinBidDisplay> {
        // The cutoff is 15 minutes back: at now = 1,000,000 ms it is 100,000 ms, and rows at or
        // after that time are returned.
        val overdue = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15)
        synchronized(xy) {
            // Any failure while querying or reading columns yields an empty list instead of
            // throwing, and at most 50 rows come back.
            return runCatching {
                val r = arrayListOf<WinBidDisplay>()
                val selectionArgs = arrayOf(overdue.toString())
                xy.database.rawQuery("SELECT * FROM win_bid_display WHERE winTimeStamp>=? LIMIT 50", selectionArgs)
                    .use {
                        while (it.moveToNext()) {
                            val id = it.getLong(it.getColumnIndexOrThrow("id"))
                            val implId = it.getString(it.getColumnIndexOrThrow("implId"))
                            val winTimeStamp = it.getLong(it.getColumnIndexOrThrow("winTimeStamp"))

                            val item = WinBidDisplay(id, implId, winTimeStamp)
                            r.add(item)
                        }
                    }
                r
            }.getOrElse {
                arrayListOf()
            }
        }
    }

    fun deleteExpiredBids(xy: AnalyticsStore) {
        val overdue = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15)
        synchronized(xy) {
            xy.database.beginTransaction()
            // If an exception skips setTransactionSuccessful, endTransaction rolls the delete
            // back, and the exception still propagates.
            try {
                val args = arrayOf<Any>(overdue)
                xy.database.execSQL("DELETE FROM win_bid_display WHERE winTimeStamp < ?", args)
                xy.database.setTransactionSuccessful()
            } finally {
                xy.database.endTransaction()
            }
        }
    }

    init {
        // Worker: runs queued tasks one by one and remembers when the last one ran
        scope.launch {
            while (isActive) {
                // runCatching keeps a failing task from ending the loop, and lastRun is updated
                // whether the task failed or not.
                bidQueue.take()?.let { parser ->
                    runCatching { parser.parseJson() }
                    lastRun.value = System.currentTimeMillis()
                }
            }
        }

        // Watchdog: enqueues a notifier once the queue has been idle for over a minute
        scope.launch {
            while (isActive) {
                val duration = TimeUnit.MINUTES.toMillis(1)
                if (bidQueue.isEmpty()) {
                    // Example: with the queue empty and the last run 70,000 ms ago, which exceeds
                    // 60,000, one notifier is queued and the loop then sleeps a minute.
                    if (System.currentTimeMillis() - lastRun.value > duration) {
                        bidQueue.add(BidImpressionNotifier(this@BiddingManager))
                    }
                    delay(duration)
                }
            }
        }
    }

    fun updateBiddingCloudConfig() {
        if (AdPreferences.getChannel().isEmpty()) return

        val updateLocalTs = PreferenceStore2.preferences.getLong("bd_config_update_local_ts", 0L)
        val currentTs = System.currentTimeMillis()
        // 86,400,000 ms is 24 hours, counted from the last successful local update, so calls
        // before then return at once.
        if (currentTs - updateLocalTs < 86_400_000) return

        scope.launch {
            val updateTs = PreferenceStore2.preferences.getLong("bd_config_update_ts", 0L)
            val config = suspendCancellableCoroutine<BiddingConfig?> { continuation ->
                @Suppress("UNCHECKED_CAST")
                val params = WeatherHelper.requestParams() as HashMap<String, String>
                // Sends the server-side update time stored from the previous response.
                params["u_t"] = "$updateTs"
                val configUrl =
                    PreferenceStore2.preferences.getString(AppConfig3.configUrlKey, AppConfig3.configUrlDefault)
                ApiClient.getInstance().postRequest(
                    configUrl,
                    params,
                    null,
                    "",
                    false,
                    ConfigResponseCallback(continuation)
                )
            }
            // A null config leaves both timestamps unchanged, so the next call that passes the
            // checks tries again.
            config ?: return@launch

            // Null or empty config data keeps the stored bd_config, but the timestamps below are
            // still updated.
            config.configData?.takeIf { it.isNotEmpty() }?.let {
                "updateBiddingCloudConfig:$it"
                PreferenceStore2.putString("bd_config", it)
            }
            PreferenceStore2.putLong(config.updateTime, "bd_config_update_ts")
            PreferenceStore2.putLong(System.currentTimeMillis(), "bd_config_update_local_ts")
        }
    }

    suspend fun fetchBidResponse(request: BiddingRequest): List<AdBid>? {
        // The body is built on IO because it may look up the advertising id, which blocks.
        val buyerToken = withContext(Dispatchers.IO) {
            fetchBuyerToken(request)
        }

        // Suspends until BiddingResponseCallback resumes the continuation, and sends the built
        // body along with the common request params.
        return suspendCoroutine<List<AdBid>?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            val hashMap = WeatherHelper.requestParams() as HashMap<String, String>
            val biddingUrl =
                PreferenceStore2.preferences.getString(AppConfig3.urlKey, AppConfig3.defaultUrl)
            ApiClient.getInstance().postRequest(
                biddingUrl,
                hashMap,
                null,
                buyerToken,
                true,
                BiddingResponseCallback(continuation)
            )
        }
    }

    /** Keeps a shown bid's impression id, so the notifier reports it within 15 minutes. */
    fun reportBidShow(bidImpId: String?) {
        // The insert runs on the IO scope under the store's lock, as the query and delete helpers
        // lock the store passed to them.
        scope.launch {
            val store = AnalyticsStore.getInstance(WeatherApplication.application)
            synchronized(store) {
                store.getDatabase().execSQL(
                    "INSERT INTO win_bid_display(implId, winTimeStamp) VALUES(?, ?)",
                    arrayOf<Any?>(bidImpId, System.currentTimeMillis())
                )
            }
        }
    }

    /**
     * The request body: placement, advertising id (the stored one, else looked up; a failed lookup
     * leaves "ifa" out), buyer tokens, test 0 and the number of ads.
     */
    fun fetchBuyerToken(request: BiddingRequest): String {
        var ifa: String? = PreferenceStore2.preferences.getString("GOOGLE_AD_ID", "")
        // The lookup only runs when the stored id is missing or empty.
        if (ifa.isNullOrEmpty()) {
            ifa = try {
                AdvertisingIdClient.getAdvertisingIdInfo(WeatherApplication.application).id
            } catch (e: Exception) {
                null
            }
        }
        val tokens = JSONObject()
        // Buyer tokens are copied into a nested object with the same keys as the request.
        for ((key, value) in request.buyerTokens) {
            tokens.put(key, value)
        }
        return JSONObject().put("placementId", request.placementId).put("ifa", ifa)
            .put("buyerTokens", tokens).put("test", 0).put("adNum", request.adNum).toString()
    }
}
