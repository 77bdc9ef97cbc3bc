package com.torvavel.weather

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity

suspend fun showLoading(
    maxCount: Int,
    viewModel: NewsDetailAdShowManager,
    activity: NewsDetailActivity,
    adHolder: AdHolder,
) {
    var i = 0
    // Polls once a second until the ad is loaded or the attempts run out.
    while (true) {
        if (i > maxCount) {
            return
        }
        if (viewModel.loadedFlag.value as Boolean) {
            if (i < 2) {
                DelayHelper.delay(1000L)
            }
            break
        }
        DelayHelper.delay(1000L)
        i++
        if (i >= maxCount) {
            AnalyticsLogger.instance.logEvent("news_detail_click_back_loaded", null)
            NewsDetailAdShowManager.showAd(viewModel, activity, adHolder)
        }
    }
    AnalyticsLogger.instance.logEvent("news_detail_click_back_loaded", null)
    NewsDetailAdShowManager.showAd(viewModel, activity, adHolder)
}
