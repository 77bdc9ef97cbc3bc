/*
 * WebChromeClient that confirms every JavaScript alert at once and returns true, so the WebView
 * shows no alert dialog of its own.
 */
package com.torvavel.weather;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AutoConfirmChromeClient extends WebChromeClient {
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }
}
