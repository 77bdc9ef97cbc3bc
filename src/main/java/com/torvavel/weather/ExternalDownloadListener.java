/*
 * WebView download handler that never downloads in-app. It hands each download URL to whichever
 * activity answers a VIEW intent for it.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.torvavel.forecast.widget.GameWebView;

public final class ExternalDownloadListener implements DownloadListener {
    public final Context context;

    public ExternalDownloadListener(Context context2) {
        this.context = context2;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Context context2 = this.context;
        int defaultValue = GameWebView.DEFAULT_VALUE;
        Intent intent = null;
        // If no activity handles the URL, or startActivity fails for another reason, the exception
        // is printed and swallowed, so the download is silently dropped.
        try {
            Uri parse = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", parse);
            context2.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
