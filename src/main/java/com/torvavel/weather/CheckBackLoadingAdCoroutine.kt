/*
 * Logs a loading event, then either shows the view model's back-loading ad through its ad gateway
 * or logs a loaded event and finishes the activity, setting adShown whenever an ad is shown.
 */
package com.torvavel.weather

import kotlinx.coroutines.delay

internal suspend fun checkBackLoadingAd(viewModel: EarthquakeViewModel) {
    Analytics.logWithParams("earthquake_loading", 1, null, null)

    val startTime = System.currentTimeMillis()

    if (viewModel.backLoadingAd != null) {
        delay(1000)
        viewModel.adShown = true
        viewModel.adGateway.perform(Action.AdShow(viewModel.backLoadingAd!!))
        return
    }

    if (!viewModel.isLoading) {
        EventTracker.parseMap("earthquake_loaded", 1, null, null)
        viewModel.adGateway.perform(Action.FinishActivity.INSTANCE)
        return
    }

    // Polls every 100 ms until loading ends or 8000 ms have passed since startTime, so the wait is
    // capped near eight seconds.
    while (viewModel.isLoading && System.currentTimeMillis() - startTime < 8000) {
        delay(100)
    }

    val backAd = viewModel.backLoadingAd
    if (backAd != null && !viewModel.adBlocked) {
        viewModel.adShown = true
        viewModel.adGateway.perform(Action.AdShow(backAd))
    } else {
        EventTracker.parseMap("earthquake_loaded", 1, null, null)
        viewModel.adGateway.perform(Action.FinishActivity.INSTANCE)
    }
}
