/*
 * Shows a web page in a WebView built at runtime, with the title and address taken from the
 * "web_title" and "web_url" intent extras. initViews hands the WebView to WebViewLayout, or shows
 * the exception message in its place if that fails. releaseBannerAd destroys the WebView, and
 * showBottomBanner is overridden so no bottom banner appears.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.widget.WebViewLayout;
import com.torvavel.weather.ViewClickDispatcher;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.WebViewBinding;
import com.weather.free.forecast.dailyweather.R;

public class WebActivity extends BaseActivity {
    @Override
    public final RootViewProvider createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_web, null, false);
        LinearLayout layout = (LinearLayout) view;
        int missingId = R.id.layout_title_normal;
        View titleView = ViewBindings.findChildViewById(view, R.id.layout_title_normal);
        if (titleView != null) {
            NormalTitleBinding titleBinding = NormalTitleBinding.bind(titleView);
            WebViewLayout webLayout = (WebViewLayout) ViewBindings.findChildViewById(view, R.id.layout_web);
            if (webLayout != null) {
                return new WebViewBinding(layout, titleBinding, webLayout);
            }
            missingId = R.id.layout_web;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("web_title");
            String url = intent.getStringExtra("web_url");
            ((WebViewBinding) binding).headerBinding.titleView.setText(title);
            try {
                // Built inside the try so that an exception while creating or loading it is shown
                // as centred text instead of propagating.
                WebView webView = new WebView(WebActivity.this);
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(url);
                ((WebViewBinding) binding).webViewLayout.setWebView(webView);
            } catch (Exception ex) {
                // Show the error message in place of the web page
                WebViewLayout webViewLayout = ((WebViewBinding) binding).webViewLayout;
                String message = ex.getMessage();
                TextView errorView = new TextView(webViewLayout.getContext());
                errorView.setTextSize(20.0f);
                errorView.setGravity(Gravity.CENTER);
                errorView.setText(message);
                webViewLayout.setGravity(Gravity.CENTER);
                webViewLayout.addView(errorView);
            }
        }
    }

    @Override
    public final void showBottomBanner() {
        return;
    }

    @Override
    public final void initData() {
        ((WebViewBinding) binding).headerBinding.iconView.setOnClickListener(new ViewClickDispatcher(WebActivity.this, 10));
    }

    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        WebViewLayout webViewLayout = ((WebViewBinding) binding).webViewLayout;
        WebView webView = webViewLayout.currentWebView;
        if (webView != null) {
            webView.destroy();
            webViewLayout.currentWebView = null;
        }
    }
}
