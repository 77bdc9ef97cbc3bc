package com.torvavel.weather

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity
import kotlinx.coroutines.delay

suspend fun showLoading(
    maxCount: Int,
    viewModel: BackPressHelper,
    activity: NewsDetailActivity,
    adHolder: ActivityTask,
) {
    var i = 0
    // Polls once a second until the ad is loaded or the attempts run out.
    while (true) {
        if (i > maxCount) {
            return
        }
        if (viewModel.adState.checkCached) {
            if (i < 2) {
                delay(1000L)
            }
            break
        }
        delay(1000L)
        i++
        if (i >= maxCount) {
            ChannelInfo.provider.logPrimaryEvent("news_detail_click_back_loaded", null)
            showAd(viewModel, activity, adHolder)
            return
        }
    }
    ChannelInfo.provider.logPrimaryEvent("news_detail_click_back_loaded", null)
    showAd(viewModel, activity, adHolder)
}

// Shows the loaded back ad, or runs the finish task when there is none.
private fun showAd(viewModel: BackPressHelper, activity: NewsDetailActivity, adHolder: ActivityTask) {
    viewModel.adState.cachedAd?.handle(activity) ?: adHolder.invoke()
}
