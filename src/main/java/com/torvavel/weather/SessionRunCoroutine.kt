/*
 * Collects tracker states until TERMINATED cancels the scope. On each system resume it may refresh
 * the session state, and the first successful refresh marks it enabled and extends the ad loader.
 */
package com.torvavel.weather

import android.content.Context
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runSession(
    scope: ChangeTracker,
    sessionState: FontFamily,
    enabledState: StateMachine,
    context: Context,
    cacheStore: CacheStore,
    adLoader: AppScope,
    reporter: SessionReporter,
) {
    val counter = SerializableLong()
    // Seeding with the current timestamp makes the first resume reprocess only if the timestamp
    // moved or nothing is enabled.
    counter.value = scope.timestamp
    WeatherHelper.collectOn(scope.stateFlow) { event ->
        when (event) {
            ChangeTracker.State.TERMINATED -> ScopeUtils.cancel(this, null)

            ChangeTracker.State.SYSTEM_RESUMED -> {
                // Only reprocess when the counter advanced or nothing has been enabled yet.
                if (scope.timestamp > counter.value || !(enabledState.value as Boolean)) {
                    val cache = cacheStore.snapshot() as CacheStore
                    val refreshed = sessionState.refresh(context, cache)
                    if (!(enabledState.value as Boolean) && refreshed) {
                        enabledState.value = true
                        adLoader.extendBy(reporter.interval)
                    }
                }
                // Updated on every resume, processed or not, so the next resume compares against
                // this one.
                counter.value = scope.timestamp
            }

            else -> Unit
        }
    }
}
