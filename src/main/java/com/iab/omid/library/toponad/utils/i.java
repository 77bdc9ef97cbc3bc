package com.iab.omid.library.toponad.utils;

import android.webkit.WebView;

import com.torvavel.weather.WebViewScripts;

import java.util.Set;

/**
 * Thin adapter; both overloads forward unchanged to WebViewScripts, the second also passing
 * origins and callback.
 */
public class i {

    public void a(WebView webView, String script) {
        WebViewScripts.injectScript(webView, script);
    }

    public void a(WebView webView, String script, Set<String> allowedOrigins, WebViewScripts.ScriptCallback callback) {
        WebViewScripts.injectScriptWithCallback(webView, script, allowedOrigins, callback);
    }
}
