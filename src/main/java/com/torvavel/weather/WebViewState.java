/*
 * View model that mirrors a WebView's page title, load progress and URL into LiveData. Once
 * chromeClient is set on a WebView, it pushes each progress change and received title into
 * progress and title. The state starts with an empty title, progress 0 and an empty URL.
 */
package com.torvavel.weather;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

public final class WebViewState extends BaseViewModel {
    public final MutableLiveData<String> title;
    public final MutableLiveData<Integer> progress;
    public final WebChromeClient chromeClient;
    public final MutableLiveData<String> url;


    public final class ProgressTitleClient extends WebChromeClient {
        public ProgressTitleClient() {
        }

        @Override
        public final void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            WebViewState.this.progress.setValue(Integer.valueOf(newProgress));
        }

        @Override
        public final void onReceivedTitle(WebView webView, String receivedTitle) {
            super.onReceivedTitle(webView, receivedTitle);
            WebViewState.this.title.setValue(receivedTitle);
        }
    }

    public WebViewState() {
        MutableLiveData<String> titleState = new MutableLiveData<>("");
        this.title = titleState;
        Integer num = 0;
        MutableLiveData<Integer> progressState = new MutableLiveData<>(num);
        this.progress = progressState;
        // The client is an inner class, so it holds this view model and writes straight into its
        // LiveData fields.
        this.chromeClient = new ProgressTitleClient();
        this.url = new MutableLiveData<>("");
    }

    /** Asks the screen to close: CoreActivity finishes on any value of liveData. */
    public final void onBack() {
        liveData.setValue(Boolean.TRUE);
    }

    public final void onBackClick() {
        onBack();
    }
}
