/*
 * Loads each URL emitted by the observed LiveData into the activity's WebView, reached through its
 * MediaViewHolder binding.
 */
package com.torvavel.weather;

import androidx.lifecycle.Observer;

import com.weather.free.forecast.dailyweather.news.view.WebViewActivity;

public final class WebUrlConsumer implements Observer {
    public final WebViewActivity activity;

    public WebUrlConsumer(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // Any value that is not a String fails this cast.
        String url = (String) value;
        int defaultValue = WebViewActivity.DEFAULT_VALUE;
        ((MediaViewHolder) this.activity.viewDataBinding).webView.loadUrl(url);
    }
}
