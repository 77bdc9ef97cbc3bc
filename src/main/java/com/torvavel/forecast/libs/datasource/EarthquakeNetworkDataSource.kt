package com.torvavel.forecast.libs.datasource

import com.torvavel.weather.CipherHelper
import com.torvavel.weather.DensityUtil
import com.torvavel.weather.EarthquakeData
import com.torvavel.weather.EarthquakeResponse
import com.torvavel.weather.FontProvider
import com.torvavel.weather.ResponseCallback
import com.torvavel.weather.SystemUtils
import com.torvavel.weather.WeatherManager
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The earthquake feed: the "earthquakes" endpoint of the weather API (the weather_domain
 * setting), signed with the request time as the weather requests are, its reply read by
 * ResponseCallback (kind 0).
 */
class DefaultEarthquakeNetworkDataSource {
    /** The feed's quakes, each place in the app's language; a failed request or reply gives a failure. */
    suspend fun fetchEarthquakes(timestamp: Long): Result<List<EarthquakeData>> = runCatching {
        val url = DensityUtil.getWeatherDomain() + "earthquakes?lan=" + SystemUtils.getLocaleTag() +
            "&ts=" + timestamp + "&c=" + CipherHelper.buildHashKey(timestamp)
        val response = suspendCancellableCoroutine<EarthquakeResponse> {
            WeatherManager.getInstance().fetchWeather(ResponseCallback(it, 0), url)
        }
        response.earthquakes.map { FontProvider.createLocalizedItem(it, SystemUtils.getLocaleTag()) }
    }
}
