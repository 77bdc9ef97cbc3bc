package com.torvavel.weather;

/** Host of a weather web view, told how its page load goes. */
public interface WebViewListener {
    default void onPageStarted() {
    }

    default void onProgressChanged(int progress) {
    }

    default void onPageShown() {
    }

    default void onPageError() {
    }
}
