/*
 * A WebView with JavaScript and DOM storage enabled, an ExternalDownloadListener built from the
 * context, and a client that routes URLs that are not web pages to other apps.
 * shouldOverrideUrlLoading chooses by URL prefix: intent and android-app URLs are parsed into
 * Intents, Play Store links open through ACTION_VIEW, http and https links stay in the view, and
 * any other scheme is launched only if an exported activity resolves it. An exception while
 * parsing or launching is printed, and the URL then goes to the default handling.
 */
package com.torvavel.forecast.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvavel.weather.CustomWebView;
import com.torvavel.weather.ExternalDownloadListener;

public class GameWebView extends CustomWebView {
    public static final int DEFAULT_VALUE = 0;

    public GameWebView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new PageViewClient());

        setDownloadListener(new ExternalDownloadListener(context));
    }


    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {

    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {

    }


    public final class ProgressChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    public final class PageViewClient extends WebViewClient {
        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.startsWith("intent")) {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Adding CATEGORY_BROWSABLE and clearing the component and selector means the
                    // parsed Intent can only reach activities that accept browsable implicit
                    // intents, not a component named in the URL.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    view.getContext().startActivity(intent);
                    return true;
                } else if (url.startsWith("android-app")) {
                    // URI_ANDROID_APP_SCHEME parses android-app URLs into an Intent aimed at the
                    // package they name, and it is then narrowed the same way as the intent case.
                    Intent intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    view.getContext().startActivity(intent);
                } else if (url.startsWith("market:") || url.startsWith("https://play.google.com/store/") || url.startsWith("http://play.google.com/store/")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // FLAG_ACTIVITY_NEW_TASK is needed because the view's context is not required
                    // to be an Activity, and starting an activity from a context that is not an
                    // Activity without this flag throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning the superclass result lets the WebView load ordinary web pages
                    // itself.
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // resolveActivityInfo returns null when nothing handles the scheme. Requiring
                    // exported also skips activities that other apps cannot start. Either way the
                    // method returns true, so an unknown scheme is never loaded as a page.
                    ActivityInfo info = intent.resolveActivityInfo(view.getContext().getPackageManager(), 0);
                    boolean activity_exist = info != null && info.exported;
                    if (activity_exist) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    }
                    return true;
                }

            } catch (Exception e) {
                // ActivityNotFoundException from startActivity and URISyntaxException from
                // parseUri both end up here.
                e.printStackTrace();
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnScrollChangedListener {
    }

    public interface OnProgressChangedListener {
    }
}
