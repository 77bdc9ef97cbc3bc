/*
 * Shows the radar page and drives the RadarActivity loading, guide and analytics state around each
 * load. loadUrl resets the load flags, shows the loading view and decides whether to show the
 * guide. ErrorClient or ProgressClient then ends the load as a failure or a success. pageStarted
 * and loadFailed are the state these three share. listener must be a RadarActivity because every
 * path casts it to one.
 */
package com.torvavel.weather;

import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.RadarActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RadarWebView extends CustomWebView {
    public final AtomicBoolean pageStarted = new AtomicBoolean(false);
    public boolean loadFailed;
    public WebViewListener listener;
    public String jsText;

    public RadarWebView(RadarActivity radarActivity, String jsText) {
        super(radarActivity, null, 0);
        setJsText(jsText);
        // Starts INVISIBLE (4) and is made visible only by the first successful full load.
        setVisibility(4);
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        // Cache mode 2 is LOAD_NO_CACHE, so every load goes to the network.
        settings.setCacheMode(2);
        settings.setJavaScriptEnabled(true);
        setWebViewClient(new ErrorClient());
        setWebChromeClient(new ProgressClient());
    }

    private void setJsText(String jsContent) {
        try {
            // 使用 Base64 解码
            byte[] decodedBytes = Base64.decode(jsContent, 2);
            // Flag 2 is NO_WRAP. The decoded bytes are read as UTF-8, and ProgressClient injects
            // jsText each time a page reaches 100 percent.
            this.jsText = new String(decodedBytes, Charsets2.utf8Charset);
        } catch (Exception e) {
            // 如果解码失败，尝试直接使用原始字符串
            this.jsText = jsContent;
        }
    }

    @Override
    public final void loadUrl(String url) {
        super.loadUrl(url);
        // Cleared after starting the load, so the next 100 percent callback counts as a new
        // success.
        pageStarted.set(false);
        WebViewListener listener = this.listener;
        if (listener != null) {
            RadarActivity activity = (RadarActivity) listener;
            Analytics.logEvent("radar_api_request", 3, null, null);
            ((ActivityRadarBinding) activity.binding).loadingView.setVisibility(View.VISIBLE);
            // The guide appears only when four conditions hold: the Radar_guide remote flag is on,
            // CloudConfig is on, the user is not VIP, and the interval since the last stored guide
            // click has passed. In every other case the bottom banner is hidden.
            if (FirebaseRemoteConfig.getInstance().getBoolean("Radar_guide") && CloudConfig.isEnabled() && !WeatherApplication.isVip()) {
                long now = System.currentTimeMillis();
                long lastClickTime = PreferenceStore2.prefs.getLong("RADAR_GUIDE_AD_CLICK_TIME", 0L);
                // Int_subguide is in seconds. With 3600 the interval is 3,600,000 ms, so a click
                // stored at time T suppresses the guide until T + 3,600,000. With no stored click
                // the time is 0, and the guide shows.
                long interval = FirebaseRemoteConfig.getInstance().getLong("Int_subguide") * 1000;
                if (now >= lastClickTime + interval) {
                    // Show guide
                    ((ActivityRadarBinding) activity.binding).guideLayout.guideIcon.setImageResource(R.drawable.wind_icon_radarbig);
                    ((ActivityRadarBinding) activity.binding).guideLayout.guideView.setVisibility(View.VISIBLE);
                    if (activity.webView != null) {
                        activity.webView.setOnTouchListener(new OpaqueTouchListener());
                    }
                } else {
                    activity.hideBottomBanner();
                }
            } else {
                activity.hideBottomBanner();
            }
        }
        // Reset last, after the listener work, so loadFailed reflects only this load.
        loadFailed = false;
    }

    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    public final class ErrorClient extends WebViewClient {
        @Override
        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Only main-frame errors fail the load. Failed subresource requests leave loadFailed
            // untouched.
            if (webResourceRequest.isForMainFrame()) {
                String errorMessage = webResourceError.getDescription().toString();
                loadFailed = true;
                WebViewListener listener = RadarWebView.this.listener;
                if (listener != null) {
                    ((ActivityRadarBinding) ((RadarActivity) listener).binding).loadingView.setVisibility(View.GONE);
                    LinkedHashMap params = new LinkedHashMap();
                    params.put("errorMessage", errorMessage);
                    Analytics.logEvent("radar_api_fail", 3, null, params);
                }
            }
        }
    }

    public final class ProgressClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (newProgress == 100) {
                RadarWebView radarWebView = RadarWebView.this;
                // The script runs on every 100 percent callback, including repeats and failed
                // loads.
                radarWebView.evaluateJavascript(radarWebView.jsText, null);
                if (!loadFailed) {
                    // getAndSet lets only the first 100 percent callback after loadUrl reveal the
                    // view and log success. loadUrl clears the flag again.
                    if (pageStarted.getAndSet(true)) {
                        return;
                    }
                    RadarWebView.this.setVisibility(View.VISIBLE);
                    WebViewListener listener = RadarWebView.this.listener;
                    if (listener != null) {
                        ((ActivityRadarBinding) ((RadarActivity) listener).binding).loadingView.setVisibility(View.GONE);
                        Analytics.getInstance().getClass();
                        Analytics.logWithParams("radar_api_success", 3, null, null);
                    }
                }
            }
        }
    }
}
