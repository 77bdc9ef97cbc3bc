package com.torvavel.weather

import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import android.text.format.Time
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hands out stored weather items one at a time, refilling storage from the news API when it runs
 * dry, and gates when an item may be shown.
 */
class WeatherSyncWorker {


    /**
     * Loads the next weather item from storage.
     *
     * Behavior:
     *  1. Deletes stored news entries older than 24 hours.
     *  2. Takes the first item from the news queue and removes it from storage.
     *  3. If the item is found:
     *     - If it has a remote image URL, requests the bitmap through Glide;
     *       the listener resumes with the resulting item.
     *     - If it has no image URL, resumes with an item without a bitmap.
     *  4. If no item is found, returns null.
     *
     * @return A WeatherItem, or null if the queue is empty.
     */
    suspend fun loadNextWeatherItem(): WeatherItem? {
        val repo = ServiceLocator.getInstance().resolver.content

        // Step 1: Delete stale entries (older than 24 hours)
        val staleEntries = repo.loadItems(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24))
        if (staleEntries.isNotEmpty()) repo.deleteItems(staleEntries)

        // Step 2: Take the next item
        val item = repo.peekItem()
        // The item leaves storage before its image is requested, so a later call does not return
        // the same item again.
        if (item != null) repo.removeItem(item)
        // Empty queue: null, and no image request is made.
        item ?: return null

        // Step 3: Download remote image if present
        return suspendCancellableCoroutine { cont ->
            if (!item.imageUrl.isNullOrEmpty()) {
                // imageUrl is appended to the configured base URL, so it is stored as a path
                // relative to that base. BitmapContinuation resumes the coroutine once the request
                // finishes.
                Glide.with(WeatherApp.context).asBitmap()
                    .override(800, 600)
                    .b(ce.HDYaa, J0())
                    .load(RemoteConfigHolder.baseUrl + item.imageUrl)
                    .listener(BitmapContinuation(cont, item))
                    .v8nJV()
                    .EA()
                    .submit()
            } else {
                // No image URL: return the item without a bitmap
                runCatching {
                    // runCatching keeps an exception thrown by resume from escaping the suspend
                    // block.
                    cont.resume(
                        WeatherItem(
                            newsId = item.newsId,
                            pubTime = item.pubTime,
                            updateTime = item.updateTime,
                            type = item.type,
                            title = item.title,
                            bitmap = null,          // No bitmap available
                            sourceType = item.sourceType
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the next stored weather item, or refreshes the news queue from the API
     * when none is stored.
     *
     * Behavior:
     *  1. Tries loadNextWeatherItem() first.
     *  2. Otherwise fetches news entries from the remote API.
     *  3. Maps each NewsEntry to a NewsRecord, taking the first image's URL and
     *     source type (if any), and saves them to persistent storage.
     *  4. Delegates to loadNextWeatherItem() again.
     *
     * @return A WeatherItem ready for display, or null if no entries are returned.
     */
    suspend fun syncWeatherData(): WeatherItem? {
        // Stored items are always served first. The API is only called when storage has nothing
        // left after the stale purge.
        val cached = loadNextWeatherItem()
        if (cached != null) return cached

        // An empty API result returns null without writing anything to storage.
        val newsEntries = suspendCancellableCoroutine<List<NewsEntry>> { cont ->
            val client = NewsApiClient.getInstance()
            NewsRequest(client.service) { entries: List<NewsEntry> -> cont.resume(entries) }.execute()
        }.takeIf { it.isNotEmpty() } ?: return null

        val repo = ServiceLocator.getInstance().resolver.content

        // Save each entry as a NewsRecord in persistent storage
        if (newsEntries.isNotEmpty()) {
            val results = ArrayList<NewsRecord>()
            for (entry in newsEntries) {
                    val record = NewsRecord()
                    record.newsId     = entry.newsId
                    record.pubTime    = entry.pubTime
                    record.updateTime = entry.updateTime
                    record.type       = entry.type
                    record.title      = entry.title

                    // Extract image URL and source type from the images array
                    if (entry.images.isNotEmpty()) {
                        // Only the first image is kept. Entries without images are saved without
                        // an image URL or source type.
                        val image = entry.images[0]
                        record.imageUrl = image.url
                        record.sourceType = image.kind
                    }

                    results.add(record)
            }
            // All records are written in a single call.
            repo.saveItems(results)
        }

        // Load and return the first saved item
        return loadNextWeatherItem()
    }

    /**
     * Set only while notifyIfAllowed runs syncWeatherData. It makes calls that overlap that load
     * return early.
     */
    var notifying = false

    /**
     * Loads a weather item and passes it to [onResult] when:
     *   1. the system allows notifications,
     *   2. no timer is running,
     *   3. the popup settings for the current account exist, are enabled and all
     *      configured intervals have elapsed,
     *   4. the current time lies between the configured start and end time.
     *
     * Calls that arrive while a load is running are ignored.
     */
    suspend fun notifyIfAllowed(
        gate: NotificationGate,
        onResult: WeatherItemCallback
    ) {
        // Gate 1: System has notifications turned off? -> STOP
        val systemExecutor = try {
            // Below Android O the system setting is not queried, and notifications count as
            // enabled.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val systemService = WeatherApp.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                systemService.areNotificationsEnabled()
            } else true
        } catch (e: Exception) {
            // If the lookup fails, notifications are treated as enabled, so the error does not
            // block popups.
            e.printStackTrace()
            true
        }
        if (!systemExecutor) return

        // Gate 2: Timer still running? -> STOP
        if (TimerManager.getInstance().counter.get() > 0) return

        // Gate 3: popup settings for the current account
        val popups = ServiceLocator.getInstance().popups
        val empty = TextUtils.isEmpty(AccountStore.accountId())
        val dao = popups.dao
        // Type 1 settings apply when an account ID is present, type 0 when it is not. A missing
        // record or settings stops here.
        val record = if (!empty) dao.findByType(1) else dao.findByType(0)
        val config = record?.settings ?: return

        RemoteConfigHolder.lastWeatherPopupTime
        // Only 0 disables popups; any other value continues.
        if (config.enabled == 0) return

        // Gate 4: configured intervals since the last popups
        val lastPopupTime = RemoteConfigHolder.lastPopupTime
        // All three intervals must have elapsed. Any one that has not stops the popup.
        if (!NotificationGate.isIntervalElapsed(config.popupInterval, lastPopupTime)) return
        val lastNewsPopupTime = RemoteConfigHolder.lastNewsPopupTime
        if (!NotificationGate.isIntervalElapsed(config.newsPopupInterval, lastNewsPopupTime)) return
        val lastWeatherPopupTime = RemoteConfigHolder.lastWeatherPopupTime
        if (!NotificationGate.isIntervalElapsed(config.weatherPopupInterval, lastWeatherPopupTime)) return

        // Gate 5: current time inside the "HH:mm" start/end window
        val startTime = config.startTime
        val endTime = config.endTime
        val currentTimeMillis = System.currentTimeMillis()
        try {
            // All three start from the current instant, so both bounds fall on today and keep the
            // current seconds. For example, at 14:05:12 with "08:30", windowStart becomes
            // 08:30:12.
            val now = Time()
            val windowStart = Time()
            val windowEnd = Time()
            now.set(currentTimeMillis)
            windowStart.set(currentTimeMillis)
            windowEnd.set(currentTimeMillis)
            val startParts = startTime.split(Regex(":")).toTypedArray()
            // A value without exactly one colon leaves the bound at now. The strict checks below
            // then stop the popup. A non-numeric part throws and is caught below.
            if (startParts.size == 2) {
                windowStart.hour = startParts[0].toInt()
                windowStart.minute = startParts[1].toInt()
            }
            val endParts = endTime.split(Regex(":")).toTypedArray()
            if (endParts.size == 2) {
                windowEnd.hour = endParts[0].toInt()
                windowEnd.minute = endParts[1].toInt()
            }
            // Both comparisons are strict, so the exact bounds are excluded. An end earlier than
            // the start never passes.
            if (!now.after(windowStart)) return
            if (!now.before(windowEnd)) return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // If a load is already in progress, exit quietly.
        if (notifying) return

        // Notification is allowed: load content.
        notifying = true
        try {
            // A null result skips the callback.
            val item = syncWeatherData()

            // The result is passed back through the callback.
            if (item != null) onResult.invoke(item)
        } finally {
            notifying = false
        }
    }
}
