package com.torvavel.weather;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebViewState extends p8 {
    public final dP<String> title;
    public final dP<Integer> progress;
    public final WebChromeClient chromeClient;
    public final dP<String> url;


    /**
     * Copies page progress and title into the state holders after the default handling runs.
     */
    public final class ProgressTitleClient extends WebChromeClient {
        public ProgressTitleClient() {
        }

        @Override
        public final void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            WebViewState.this.progress.fXLg(Integer.valueOf(newProgress));
        }

        @Override
        public final void onReceivedTitle(WebView webView, String receivedTitle) {
            super.onReceivedTitle(webView, receivedTitle);
            WebViewState.this.title.fXLg(receivedTitle);
        }
    }

    /**
     * Starts with an empty title and url and progress 0. Each state owns one chrome client that
     * writes back into it.
     */
    public WebViewState() {
        dP<String> titleState = new dP<>("");
        this.title = titleState;
        Integer num = 0;
        dP<Integer> progressState = new dP<>(num);
        this.progress = progressState;
        this.chromeClient = new ProgressTitleClient();
        this.url = new dP<>("");
    }
}
