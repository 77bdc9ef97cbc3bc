/*
 * Hosts a GameWebView that opens the URL passed in the intent's "url" extra, under a title bar
 * whose back icon gets a ViewClickDispatcher listener. createBinding inflates activity_h5 and
 * checks its children, initViews loads the page, and initData sets the title and the listener.
 * Back presses step through the web view's history first. releaseBannerAd destroys the web view
 * after the base cleanup.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.widget.GameWebView;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.GameWebViewBinding;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.ViewClickDispatcher;
import com.weather.free.forecast.dailyweather.R;

public class H5Activity extends BaseActivity<GameWebViewBinding> {

    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        binding.webView.destroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        String url = getIntent().getStringExtra("url");
        binding.webView.loadUrl(url);
    }

    @Override
    public final void initData() {
        binding.titleBinding.titleView.setText(R.string.h5);
        binding.titleBinding.iconView.setOnClickListener(new ViewClickDispatcher(this, 4));
    }

    @Override
    public final GameWebViewBinding createBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_h5, null, false);
        // The cast runs before any lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException rather than with the missing-view message.
        LinearLayout root = (LinearLayout) view;
        int id;
        missingId:
        {
            id = R.id.layout_bottom_banner;
            View bannerView = ViewBindings.findChildViewById(view, R.id.layout_bottom_banner);
            if (bannerView == null) break missingId;
            // The banner binding is created only to confirm that the include is present; its
            // result is not stored.
            BannerBinding.bind(bannerView);
            id = R.id.layout_title;
            View titleView = ViewBindings.findChildViewById(view, R.id.layout_title);
            if (titleView == null) break missingId;
            NormalTitleBinding titleBinding = NormalTitleBinding.bind(titleView);
            id = R.id.web_view;
            GameWebView webView = (GameWebView) ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView == null) break missingId;
            return new GameWebViewBinding(root, titleBinding, webView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // For example, after following two links, the first two back presses each go back one page
        // and the third closes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
