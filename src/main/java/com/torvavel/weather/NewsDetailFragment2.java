/*
 * Fragment that shows a news detail page in a WebView and is backed by NewsListViewModel.
 * setupWebView turns on JavaScript and DOM storage and registers this fragment as the page's
 * Android object. It also forwards load progress to the view model's count and observes detailData
 * with a DetailObserver. Page scripts call loadedImage, which posts PostedAction code 4 to the
 * WebView, and onLinkClick, which opens the link in WebViewActivity.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelStoreOwner;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.view.WebViewActivity;

import java.util.ArrayList;

public class NewsDetailFragment2 extends ResultWrapper<FragmentNewsDetailHtmlBinding, NewsListViewModel> {

    public final ArrayList items = new ArrayList<>();
    /**
     * Set to true in onPageFinished; nothing in this class resets it.
     */
    public boolean pageLoaded = false;
    /**
     * Config value read once, when the fragment is constructed, from ServiceLocator.
     */
    public final AppConfig2 settingsHolder = ServiceLocator.getInstance().config.callback.getCurrent();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_news_detail_html;
    }

    @Override
    public final ViewModelStoreOwner getBaseActivity() {
        return getActivity();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void setupWebView() {
        WebSettings webSettings = ((FragmentNewsDetailHtmlBinding) this.binding).webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        ((FragmentNewsDetailHtmlBinding) this.binding).webView.addJavascriptInterface(this, "Android");
        ((FragmentNewsDetailHtmlBinding) this.binding).webView.setWebChromeClient(new WebChromeClient() { 
            @Override 
            public final void onProgressChanged(WebView view, int i) {
                super.onProgressChanged(view, i);
                ((NewsListViewModel) viewModel).count.setValue(i);
            }
        });
        // The page-finished client is installed only when ChannelInfo.provider is null or the user
        // is not VIP. Otherwise this path neither reveals the container nor posts PostedAction.
        if (ChannelInfo.provider != null ? !WeatherApplication.isVip() : true) {
            ((FragmentNewsDetailHtmlBinding) this.binding).webView.setWebViewClient(new WebViewClient() { 
                @Override 
                public final void onPageFinished(WebView webView, String str) {
                    super.onPageFinished(webView, str);
                    // Marks the page loaded, shows the container (0 is View.VISIBLE), then queues
                    // PostedAction code 4 on the WebView's UI thread.
                    pageLoaded = true;
                    ((FragmentNewsDetailHtmlBinding) binding).container.setVisibility(0);
                    ((FragmentNewsDetailHtmlBinding) binding).webView.post(new PostedAction(NewsDetailFragment2.this, 4));
                }
            });
        }
        ((NewsListViewModel) this.viewModel).detailData.observe(this, new DetailObserver(this, 0));
    }

    @Override
    public final Class<NewsListViewModel> getViewModelClass() {
        return NewsListViewModel.class;
    }

    /**
     * WebView calls JavaScript interface methods off the UI thread, so the work is posted to the
     * view. str and i are not used.
     */
    @JavascriptInterface
    public final void loadedImage(String str, int i) {
        ((FragmentNewsDetailHtmlBinding) this.binding).webView.post(new PostedAction(this, 4));
    }

    @JavascriptInterface
    public final void onLinkClick(String str) {
        // Ignores empty links and calls made while the fragment has no activity.
        if (TextUtils.isEmpty(str) || getActivity() == null) {
            return;
        }
        Context activity = getActivity();
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The link travels under the extra key_data, and a launch flag is added before the
        // activity starts.
        intent.putExtra("key_data", str);
        intent.addFlags(268435456);
        activity.startActivity(intent);
    }
}
