package com.torvavel.weather

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.torvavel.forecast.WeatherApplication
import com.torvavel.forecast.libs.datasource.EarthquakeRepository
import com.torvavel.forecast.ui.EarthquakeActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EarthquakeViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = EarthquakeRepository(application)

    /** Stored earthquakes of the last three days, strongest first, one map marker each. */
    val earthquakes = mutableStateOf(emptyList<Earthquake>())

    /** Actions for the activity (show an ad, finish); adGateway is the sending side. */
    val actionBus = ActionBus()
    val adGateway get() = actionBus

    var backLoadingAd: BaseAdController? = null
    var isLoading = false
    var adBlocked = false
    var fromAlert = false

    /** The entry ad (EarthquakeAdLoadCoroutine): stateFlow turns true when the screen goes on without it. */
    val stateFlow = MutableStateFlow(false)
    var adLoaded = false
    var adShown = false

    fun handleIntent(intent: EarthquakeIntent) {
        when (intent) {
            is EarthquakeIntent.OpenFromAlert -> {
                fromAlert = true
                requestAd(intent.activity)
            }
            is EarthquakeIntent.OpenNormally -> {
                fromAlert = false
                requestAd(intent.activity)
            }
            is EarthquakeIntent.Init -> viewModelScope.launch {
                repository.getRecentEarthquakesOrderByMagnitude().collect { list ->
                    earthquakes.value = list.map { Earthquake(it.summary, it.latitude.toDouble(), it.longitude.toDouble()) }
                }
            }
            is EarthquakeIntent.Back -> viewModelScope.launch { checkBackLoadingAd(this@EarthquakeViewModel) }
        }
    }

    /**
     * The screen's interstitial (earthquake_in), asked for on opening and kept in backLoadingAd
     * (showAd true: not shown on arrival, but on back); EarthquakeAdLoadCoroutine logs earthquake_show. A VIP
     * user gets no ad, only the log.
     */
    private fun requestAd(activity: Activity) {
        if (WeatherApplication.isVip()) {
            Analytics.logWithParams("earthquake_show", 1, null, null)
            return
        }
        isLoading = true
        viewModelScope.launch {
            EarthquakeAdLoadCoroutine(activity as EarthquakeActivity, true, BooleanHolder(), BooleanHolder(), this@EarthquakeViewModel)()
        }
    }

    class Earthquake(val title: String, val latitude: Double, val longitude: Double)

    class ActionBus {
        private val channel = Channel<Action>(Channel.BUFFERED)
        val actions = channel.receiveAsFlow()

        suspend fun perform(action: Action) = channel.send(action)
    }
}
