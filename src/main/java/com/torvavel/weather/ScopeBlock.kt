package com.torvavel.weather

import com.torvavel.forecast.WeatherApplication
import com.torvavel.forecast.libs.datasource.DefaultEarthquakeNetworkDataSource
import com.torvavel.forecast.libs.datasource.EarthquakeRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block launched in AppScope as kind 2 on unlock, on the home key (RequestReceiver) and when a
 * city page loads (LocalPlaceFragment), just before the earthquake alert check: it fetches the
 * earthquake feed and stores the quakes the store does not hold yet, which the earthquake screen
 * and the earthquake alert read. A failed fetch stores nothing.
 */
class ScopeBlock(val kind: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DefaultEarthquakeNetworkDataSource().fetchEarthquakes(System.currentTimeMillis())
            .onSuccess { EarthquakeRepository(WeatherApplication.application).insertEarthquakes(it) }
    }
}
