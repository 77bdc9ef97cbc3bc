/*
 * Shows the URL passed as key_data in a WebView with JavaScript and DOM storage on and mixed
 * content allowed. The URL goes into the view model's LiveData, and WebUrlConsumer observes it.
 * Back walks the WebView's history first and calls the view model's onBack only when there is no
 * page to return to.
 */
package com.weather.free.forecast.dailyweather.news.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.torvavel.weather.MediaViewHolder;
import androidx.activity.OnBackPressedCallback;
import com.torvavel.weather.WebUrlConsumer;
import com.torvavel.weather.WebViewState;
import com.weather.free.forecast.dailyweather.R;

public class WebViewActivity extends BaseLockedAct<MediaViewHolder, WebViewState> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    public final Class<WebViewState> getViewModelClass() {
        return WebViewState.class;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initData() {

        // The callback is enabled from the start, so it takes every back press while this activity
        // is active.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                if (viewDataBinding.webView.canGoBack()) {
                    viewDataBinding.webView.goBack();
                } else {
                    viewModel.onBack();
                }
            }
        });

        WebSettings webSettings = viewDataBinding.webView.getSettings();
        // Lets an HTTPS page load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        viewDataBinding.webView.setWebViewClient(new WebViewClient());
        viewDataBinding.webView.setWebChromeClient(viewModel.chromeClient);

        viewModel.url.observe(this, new WebUrlConsumer(this));

        Intent intent = getIntent();
        // A missing extra yields null, which is set on the LiveData as is.
        String url = intent.getStringExtra("key_data");
        viewModel.url.setValue(url);
    }

    @Override
    public final void readIntent(Intent intentData) {
    }

}
