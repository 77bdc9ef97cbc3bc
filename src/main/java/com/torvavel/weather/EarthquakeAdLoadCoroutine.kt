/*
 * Starts the earthquake screen's ad request and, unless showAd is set, a fallback timer, with the
 * callback and the timer coordinating through two shared flags. adReadyFlag is set when an ad is
 * accepted and stops the timer's fallback. timeoutFlag is set by the timer, a stop or an error,
 * and it blocks showing an ad that arrives late. Whichever path ends the wait without a shown ad
 * sets the view model's stateFlow to true; if an ad was shown, the activity is finished instead.
 */
package com.torvavel.weather

import androidx.lifecycle.viewModelScope
import com.torvavel.forecast.ui.EarthquakeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EarthquakeAdLoadCoroutine(
    private val activity: EarthquakeActivity,
    private val showAd: Boolean,
    private val adReadyFlag: BooleanHolder,
    private val timeoutFlag: BooleanHolder,
    private val viewModel: EarthquakeViewModel
) {

    suspend operator fun invoke() {
        Analytics.logWithParams("earthquake_show", 1, null, null)
        Analytics.logWithParams("earthquake_loading", 1, null, null)

        WeatherHelper.requestAd(
            activity,
            "earthquake_in",
            1,
            null,
            callback = EarthquakeAdCallback(viewModel, showAd, timeoutFlag, adReadyFlag)
        )
        Analytics.logWithParams("earthquake_in_r", 1, null, null)

        // With showAd true there is no timer, and the callback neither shows the ad nor sets
        // stateFlow.
        if (showAd) return

        // Give the ad up to 8 seconds before falling back
        delay(8000)

        // Example: onAccept at 3 s sets adReadyFlag, so nothing happens at 8 s; onError at 5 s has
        // already set timeoutFlag and stateFlow, so this step is skipped.
        if (!adReadyFlag.value && !timeoutFlag.value) {
            timeoutFlag.value = true
            viewModel.stateFlow.value = true
        }
    }

    private class EarthquakeAdCallback(
        private val viewModel: EarthquakeViewModel,
        private val showAd: Boolean,
        private val timeoutFlag: BooleanHolder,
        private val adReadyFlag: BooleanHolder
    ) : EventListener4() {

        override fun onResult(data: AdController?, needCache: Boolean?) {
            viewModel.isLoading = false
            EventTracker.parseMap("earthquake_in_f", 1, null, null)

            (data as? BaseAdController)?.let { adController ->
                viewModel.backLoadingAd = adController

                // adShown keeps the ad from being shown twice, and timeoutFlag stops an ad from
                // being shown after the fallback.
                if (!showAd && !timeoutFlag.value && !viewModel.adShown) {
                    viewModel.viewModelScope.launch {
                        viewModel.adShown = true
                        viewModel.adGateway.perform(Action.AdShow(adController))
                    }
                }
            }
        }

        override fun onAccept(data: AdController?) {
            adReadyFlag.value = true
            viewModel.adLoaded = true
            EventTracker.parseMap("earthquake_in_s", 1, null, null)
        }

        override fun onStop() {
            timeoutFlag.value = true

            if (viewModel.adShown) {
                Analytics.logWithParams("earthquake_loaded", 1, null, null)
                viewModel.viewModelScope.launch {
                    viewModel.adGateway.perform(Action.FinishActivity.INSTANCE)
                }
            } else if (!showAd) {
                viewModel.stateFlow.value = true
            }
        }

        override fun onError(error: AdError2?) {
            viewModel.isLoading = false
            timeoutFlag.value = true

            if (viewModel.adShown) {
                Analytics.logWithParams("earthquake_loaded", 1, null, null)
                viewModel.viewModelScope.launch {
                    viewModel.adGateway.perform(Action.FinishActivity.INSTANCE)
                }
            } else if (!showAd) {
                viewModel.stateFlow.value = true
            }
        }
    }
}
