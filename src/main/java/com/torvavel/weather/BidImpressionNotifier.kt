package com.torvavel.weather

import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

class BidImpressionNotifier(private val dao: BiddingManager) {
    suspend fun parseJson() {
        // Get the AnalyticsStore instance
        val analytics = AnalyticsStore.getInstance(ActiveTimeUploader.application)

        // When there are no bids, the early return skips both the request and the expired-bid
        // cleanup below.
        val winBidDisplays = dao.queryRecentBids(analytics)

        // If there are no win bid displays, return early
        if (winBidDisplays.isEmpty()) {
            return
        }

        // Collect the impression IDs
        val winBidImpIds: MutableList<String?> = ArrayList()

        for (item in winBidDisplays) {
            winBidImpIds.add(item.implId)
        }

        // Create request body
        val requestBody = JSONObject()
            .put("winBidImpIds", JSONArray(winBidImpIds))
            .toString()

        "batchDisplayAdNotification req body: $requestBody"

        // Create request parameters
        @Suppress("UNCHECKED_CAST")
        val params = WeatherHelper.requestParams() as HashMap<String, String>

        // Prepare the API URL
        val config = AppConfig3.apiUrlKey
        val defaultApiUrl = AppConfig3.defaultApiUrl
        // A URL stored under the config key takes precedence over the default.
        val apiUrl = PreferenceStore2.prefs.getString(config, defaultApiUrl)


        // Execute the request
        var isSuccess = suspendCancellableCoroutine<Boolean> { continuation ->
            ApiClient.getInstance().postRequest(apiUrl, params, null, requestBody, true,
                object : LoadCallback {
                    override fun onSuccess(response: String?) {
                        // Check if response is valid
                        val isValid = try {
                            BiddingManager.BiddingResponse(response ?: "") { it }.success
                        } catch (e: Exception) {
                            false
                        }

                        continuation.resume(isValid)
                    }

                    override fun onFailed() {
                        continuation.resume(false)
                    }
                })
        }

        // If notification succeeded, delete the records from the database

        if (isSuccess) {
            // All sent records are deleted in a single transaction, serialized on the analytics
            // instance.
            synchronized(analytics) {
                analytics.database.beginTransaction()
                try {
                    for (display in winBidDisplays) {
                        analytics.deleteWinBidDisplay(display)
                    }
                    analytics.database.setTransactionSuccessful()
                } finally {
                    analytics.database.endTransaction()
                }
            }
        }

        // Always run the cleanup, whether or not the notification succeeded
        dao.deleteExpiredBids(analytics)
    }
}
