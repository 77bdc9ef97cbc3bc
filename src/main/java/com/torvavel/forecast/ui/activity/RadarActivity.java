/*
 * Shows a radar web page centred on coordinates from the launching intent, optionally preceded by
 * a "radar" ad while a loading animation plays. initViews picks the path. VIP users, or users for
 * whom both the remote "Radar_guide" flag and CloudConfig are on, have the animation hidden at
 * once. Everyone else goes through loadAd, whose SvgaCallback shows the ad only while the activity
 * is neither finishing nor paused. The URL template and injected script come from Firebase Remote
 * Config. EventBus registration in onCreate is undone in releaseBannerAd, which also destroys the
 * web view and ad.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.widget.WebViewLayout;
import com.torvavel.weather.ActivityRadarBinding;
import com.torvavel.weather.AdController;
import com.torvavel.weather.AdError2;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.Analytics;
import org.greenrobot.eventbus.EventBus;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.BackClickListener;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.BaseAdController;
import com.torvavel.weather.ClickDispatcher2;
import com.torvavel.weather.ClickHandler7;
import com.torvavel.weather.CloudConfig;
import com.torvavel.weather.EventListener4;
import org.greenrobot.eventbus.Subscribe;
import com.torvavel.weather.LoadingSvgaBinding;
import com.torvavel.weather.LocateClickListener;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.PurchaseEvent;
import com.torvavel.weather.PurchaseGuideBinding;
import com.torvavel.weather.RadarSvgaCallback;
import com.torvavel.weather.RadarTouchListener;
import com.torvavel.weather.RadarWebView;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.EventTracker;
import com.torvavel.weather.TaskRunnable2;
import com.torvavel.weather.WebViewListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

/**
 * The activity passes itself to RadarWebView.setWebViewListener in initViews and clears that link
 * again in releaseBannerAd.
 */
public class RadarActivity extends BaseActivity implements WebViewListener {
    public static final int DEFAULT_INT = 0;
    /**
     * Read by SvgaCallback.onResult: while true, a loaded ad is kept in radarAd but not shown.
     */
    public boolean paused;
    /**
     * Created in initViews and left null if RadarWebView construction throws, which is why
     * releaseBannerAd and hideBottomBanner check it first.
     */
    public RadarWebView webView;
    /**
     * Holds the ad delivered to SvgaCallback, shown or not, so releaseBannerAd can destroy it; it
     * is nulled afterwards, so a second release skips it.
     */
    public BaseAdController radarAd;
    /**
     * Set in SvgaCallback.onAccept. When true, the layout listener from initData does not log
     * RADAR_RESULT_SHOW, because SvgaCallback.onStop logs it after the ad instead.
     */
    public boolean adShown;


    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        if (null != webView) {
            webView.setWebViewListener(null);
            webView.destroy();
        }
        if (null != radarAd) {
            radarAd.destroyAd();
            radarAd = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final RootViewProvider createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_radar, null, false);
        int id = R.id.layout_bottom_banner;
        View bottomBannerView = ViewBindings.findChildViewById(view, R.id.layout_bottom_banner);
        if (bottomBannerView != null) {
            // The bottom banner must exist, but its binding is not passed into
            // ActivityRadarBinding.
            BannerBinding.bind(bottomBannerView);
            id = R.id.layout_loading_svga;
            View loadingSvgaView = ViewBindings.findChildViewById(view, R.id.layout_loading_svga);
            if (loadingSvgaView != null) {
                LoadingSvgaBinding loadingSvga = LoadingSvgaBinding.bind(loadingSvgaView);
                id = R.id.layout_purchase_guide;
                View purchaseGuideView = ViewBindings.findChildViewById(view, R.id.layout_purchase_guide);
                if (purchaseGuideView != null) {
                    PurchaseGuideBinding purchaseGuide = PurchaseGuideBinding.bind(purchaseGuideView);
                    id = R.id.layout_view_title;
                    View viewTitleView = ViewBindings.findChildViewById(view, R.id.layout_view_title);
                    if (viewTitleView != null) {
                        NormalTitleBinding viewTitle = NormalTitleBinding.bind(viewTitleView);
                        id = R.id.layout_web;
                        WebViewLayout webLayout = (WebViewLayout) ViewBindings.findChildViewById(view, R.id.layout_web);
                        if (webLayout != null) {
                            id = R.id.radar_loading_pb;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.radar_loading_pb);
                            if (progressBar != null) {
                                return new ActivityRadarBinding((ConstraintLayout) view, loadingSvga, purchaseGuide,
                                        viewTitle, webLayout, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registers for PurchaseEvent. The guard matters because EventBus throws if the same
        // subscriber registers twice.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void initData() {
        ((ActivityRadarBinding) binding).viewTitle.indicatorView.setOnClickListener(new ClickDispatcher2(this, 3));
        ((ActivityRadarBinding) binding).purchaseGuide.trialButton.setOnClickListener(new LocateClickListener(this, 7));
        ((ActivityRadarBinding) binding).purchaseGuide.unlockButton.setOnClickListener(new BackClickListener(this, 5));
        ((WeatherSvgaView) ((ActivityRadarBinding) binding).loadingSvga.svgaView).getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Runs on every layout pass until the loading animation becomes GONE, whether it
                // was hidden by stopAndHide in initViews or by the ad callbacks. It then logs at
                // most once and removes itself.
                if (View.GONE == ((WeatherSvgaView) ((ActivityRadarBinding) binding).loadingSvga.svgaView).getVisibility()) {
                    if (!adShown) {
                        EventTracker.parseMap("RADAR_RESULT_SHOW", 1, null, null);
                    }
                    ((WeatherSvgaView) ((ActivityRadarBinding) binding).loadingSvga.svgaView).getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                }
            }
        });
        ((ActivityRadarBinding) binding).viewTitle.iconView.setOnClickListener(new ClickHandler7(this, 2));
    }

    /**
     * Starts the loading animation, then either hides it (VIP or remote opt-out) or begins the ad
     * request. The page load then happens independently of the ad.
     */
    @Override
    public final void initViews() {
        ((ActivityRadarBinding) binding).viewTitle.indicatorView.setVisibility(View.VISIBLE);
        ((ActivityRadarBinding) binding).viewTitle.titleView.setText(R.string.purchase_real_time_radar);
        LoadingSvgaBinding loadingSvga = ((ActivityRadarBinding) binding).loadingSvga;
        ((WeatherSvgaView) loadingSvga.svgaView).loadAsset("other/loading.svga", new RadarSvgaCallback(this));
        // Both remote conditions must hold for non-VIP users to skip the ad. If either is false,
        // the ad path is taken.
        if (WeatherApplication.isVip() || (FirebaseRemoteConfig.getInstance().getBoolean("Radar_guide") && CloudConfig.isEnabled())) {
            ((WeatherSvgaView) ((ActivityRadarBinding) binding).loadingSvga.svgaView).stopAndHide();
        } else {
            // The ad and the web page load in parallel: loadAd returns at once and the page is set
            // up below.
            loadAd();
        }
        // 1. 获取 Intent
        Intent intent = getIntent();
        // With no intent no page is loaded, though the ad branch above has already run.
        if (intent == null) {
            return;
        }

        // 2. 读取 double 类型的坐标（并指定默认值 0.0）
        double lat = intent.getDoubleExtra("radar_lat", 0.0);
        // Missing extras default to 0.0. radar_url is a format template whose first specifier gets
        // lat and the second lon. For example, "%f,%f" with 51.5 and -0.12 gives
        // "51.500000,-0.120000" whatever the device locale.
        double lon = intent.getDoubleExtra("radar_lon", 0.0);
        // 拼装radar_url
        String radarUrl = String.format(Locale.US, FirebaseRemoteConfig.getInstance().getString("radar_url"), lat, lon);
        // 4. 加载页面（WebView）
        try {
            // The script text from Remote Config is handed to RadarWebView as is. Building the
            // view here, inside try, lets a failure in WebView creation be caught.
            webView = new RadarWebView(this, FirebaseRemoteConfig.getInstance().getString("radar_js_new"));
            webView.setWebViewListener(this);
            webView.loadUrl(radarUrl);
            ((ActivityRadarBinding) binding).webLayout.setWebView(webView);
        } catch (Exception e) {
            // WebView 创建失败时显示错误信息
            WebViewLayout layout = ((ActivityRadarBinding) binding).webLayout;
            // On failure the web layout shows a centred 20sp TextView holding the exception's
            // message instead of the page.
            String message = e.getMessage();
            TextView errorView = new TextView(layout.getContext());
            errorView.setTextSize(20.0F);
            errorView.setGravity(Gravity.CENTER);
            errorView.setText(message);
            layout.setGravity(Gravity.CENTER);
            layout.addView(errorView);
        }
    }

    /**
     * Makes the animation visible again, since it may have been hidden, and plays it. It then logs
     * the request and asks AdLoader2 for one "radar" ad, delivered to SvgaCallback.
     */
    public final void loadAd() {
        ((WeatherSvgaView) ((ActivityRadarBinding) binding).loadingSvga.svgaView).setVisibility(View.VISIBLE);
        ((WeatherSvgaView) ((ActivityRadarBinding) binding).loadingSvga.svgaView).startPlay();
        Analytics.getInstance().getClass();Analytics.logWithParams("RADAR_AD_R", 1, null, null);
        AdLoader2.load(this, "radar", 1, new SvgaCallback());
    }

    /**
     * The "radar" ad: a loaded ad is shown while the screen is in front; after it the radar
     * animation plays.
     */
    public final class SvgaCallback extends EventListener4 {
        /**
         * Explicit handle on the enclosing activity, equivalent to RadarActivity.this.
         */
        public final RadarActivity outer = RadarActivity.this;

        @Override
        public final void onResult(AdController ad, Boolean success) {
            EventTracker.parseMap("RADAR_AD_F", 1, null, null);
            if (ad instanceof BaseAdController) {
                radarAd = (BaseAdController) ad;
                // A finishing or paused activity keeps the ad in radarAd without showing it, and
                // releaseBannerAd still destroys it.
                if (!isFinishing() && !paused) {
                    radarAd.show(RadarActivity.this);
                }
            }
        }

        @Override
        public final void onAccept(AdController ad) {
            // Setting adShown first stops the layout listener from logging RADAR_RESULT_SHOW. The
            // TaskRunnable2 task is posted to run 500 ms later.
            adShown = true;
            Analytics.getInstance().getClass();Analytics.logWithParams("RADAR_AD_S", 1, null, null);
            AlertIconMapper.postDelayed(500L, new TaskRunnable2(this, 5));
        }

        @Override
        public final void onStop() {
            // Logs the result impression that the layout listener skipped, and stores the current
            // time under RADAR_GUIDE_AD_CLICK_TIME.
            Analytics.getInstance().getClass();Analytics.logWithParams("RADAR_RESULT_SHOW", 1, null, null);
            // 更新广告时间
            PreferenceStore2.saveTimestamp(System.currentTimeMillis(), "RADAR_GUIDE_AD_CLICK_TIME");
        }

        /**
         * Hiding the animation reveals the page. Because adShown is still false, the layout
         * listener then logs RADAR_RESULT_SHOW.
         */
        @Override
        public final void onError(AdError2 error) {
            ((WeatherSvgaView) ((ActivityRadarBinding) binding).loadingSvga.svgaView).stopAndHide();
        }

        /**
         * A cancelled ad needs no handling here.
         */
        @Override
        public final void onCancel(AdController ad) {

        }
    }

    /**
     * The lint suppression covers setting a touch listener without a performClick call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void hideBottomBanner() {
        if (webView != null) {
            this.webView.setOnTouchListener(new RadarTouchListener());
        }
        ((ActivityRadarBinding) binding).purchaseGuide.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Posted PurchaseEvents land here; with EventBus's default thread mode this runs on the
     * posting thread.
     */
    @Subscribe
    public void onPurchase(PurchaseEvent event) {
        hideBottomBanner();
    }
}
