/*
 * Runs the app's home screen: a pager of two tabs (weather and news) switched only from a custom
 * bottom bar, a bottom banner ad, a side menu and a device-location flow. onCreate obtains the
 * shared MainViewModel and registers with EventBus, and each @Subscribe handler then copies its
 * event into a matching view-model field. Locating starts from a permission result or a
 * place-manager event, asks every enabled provider for one fix with a five-second limit, and on
 * success turns the result into a CityProvider stored in the view model. releaseBannerAd undoes
 * the registration and destroys both ad controllers.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.widgets.WidgetsActivity;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.DispatchingLambda;
import com.torvavel.weather.AdBase;
import com.torvavel.forecast.dialog.ExitDialog;
import com.torvavel.weather.ClickHandler;
import com.torvavel.weather.CacheStore;
import com.torvavel.weather.ClickHandler2;
import com.torvavel.weather.PurchaseEvent;
import com.torvavel.weather.ViewBindingHolder;
import com.torvavel.weather.AlertIconMapper;
import com.torvavel.weather.WeatherEvent;
import androidx.core.content.ContextCompat;
import com.torvavel.weather.UnsupportedTabException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.TabType;
import com.torvavel.weather.CityProvider;
import com.torvavel.weather.PlaybackListener;
import com.torvavel.weather.AdLoadCallback;
import com.torvavel.weather.PushTokenManager;
import com.torvavel.weather.NewsPreloader;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.TabPagerAdapter;
import com.torvavel.weather.DelayedAction;
import androidx.viewbinding.ViewBinding;
import com.torvavel.weather.BannerAdListener2;
import com.torvavel.weather.LocateSvgaCallback;
import com.torvavel.weather.PendingTask;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.torvavel.weather.LocateAdCallback;
import com.torvavel.weather.LinearBindingHolder;
import com.torvavel.weather.CityLocation;
import com.torvavel.weather.ObjectFactory;
import com.torvavel.weather.PlaceEventHandler;
import com.torvavel.weather.MainViewModel;
import com.torvavel.weather.DialogLifecycleObserver;
import com.torvavel.weather.CityLocationListener;
import com.torvavel.weather.DensityUtil;
import com.torvavel.weather.ActionClickListener;
import com.torvavel.weather.KeyValue2;
import com.torvavel.weather.ConfigHolder3;
import com.torvavel.weather.EventTracker;
import com.torvavel.weather.CallbackDelegate;
import com.torvavel.weather.CallbackForwarder;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.WeatherScreenBinding;
import com.torvavel.weather.NewsWidgetHolder;
import com.torvavel.weather.PlaceEvent;
import com.torvavel.weather.BaseAdController;
import com.torvavel.weather.ActivityLauncher;
import com.torvavel.weather.AdController;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.ClickListener;
import com.torvavel.weather.PlaceChangeEvent;
import androidx.core.app.ActivityCompat;
import com.torvavel.weather.ToastUtil;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The activity acts as its own listener for playback, ad-load and location callbacks, so onLoaded,
 * onFailed, onComplete and onReady here serve several helpers. The flag fields below describe one
 * locate attempt and are cleared together at the start of each startLocating.
 */
public class NewMainActivity extends BaseActivity implements PlaybackListener, AdLoadCallback {
    /**
     * Read in onLoaded to decide whether the locate animation must be stopped; startLocating
     * resets it to false.
     */
    public boolean loadingShown;
    /**
     * Ad controller that releaseBannerAd destroys and clears.
     */
    public AdBase weatherTask;
    /**
     * Chooses between the good-weather and bad-weather bar backgrounds; starts true, so the first
     * draw uses the good-weather one.
     */
    public boolean goodWeather = true;
    /**
     * Last successful location, kept from onLoaded so its country can be read.
     */
    public CityLocation locateResult;
    public boolean locating;
    public boolean locateSucceeded;
    /**
     * Constant zero, assigned in the static block below rather than inline.
     */
    public static final int loadingStatus;
    /**
     * Set only from a locate event. A non-null value means the locate was asked for from the place
     * manager: the animation and locate ad are skipped, analytics report "ManagePlaces", and a
     * success finishes that activity.
     */
    public PlaceManagerActivity placeManager;
    public MainViewModel viewModel;
    public boolean locateFailed;
    /**
     * Tab shown in the pager; updateBottomBar reads it together with goodWeather.
     */
    public TabType currentTab = TabType.WEATHER;
    /**
     * Controller for the locate ad; cleared at the start of each locate attempt and destroyed in
     * releaseBannerAd.
     */
    public BaseAdController locateJob;

    static {
        loadingStatus = 0;
    }

    /**
     * Swiping is disabled, so pages change only through the bottom bar. An offscreen limit of 1
     * keeps the one other tab built. PendingTask is posted so it runs on the UI thread after the
     * current layout work.
     */
    @Override
    public final void initViews() {
        ((WeatherScreenBinding) binding).pager.setUserInputEnabled(false);
        // The adapter is built with the activity's fragment manager and lifecycle, so its page
        // fragments follow this activity.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());
        ((WeatherScreenBinding) binding).pager.setAdapter(pagerAdapter);
        ((WeatherScreenBinding) binding).pager.setOffscreenPageLimit(1);
        ((WeatherScreenBinding) binding).rootLayout.post(new PendingTask(this, 2));
    }

    /**
     * Redraws the bar from currentTab and goodWeather, then sets the status-bar icon style. Any
     * tab other than WEATHER or NEWS throws UnsupportedTabException before any view is touched.
     * Example: WEATHER with goodWeather false gives home_bar_bad_weather, first unselected, second
     * selected, and light status-bar icons.
     */
    public final void updateBottomBar() {
        LinearBindingHolder bottomBar = ((WeatherScreenBinding) binding).contentBinding;
        TabType tab = currentTab;
        boolean good = goodWeather;
        int bgRes;
        switch (tab) {
            case WEATHER:
                bgRes = good ? R.drawable.home_bar_good_weather : R.drawable.home_bar_bad_weather;
                break;
            case NEWS:
                bgRes = R.drawable.home_bar_news;
                break;
            default:
                throw new UnsupportedTabException();
        }

        ((LinearLayoutCompat) bottomBar.root).setBackgroundResource(bgRes);
        // The first child is marked selected only on the news tab, and the second only on the
        // weather tab, so exactly one child is selected for either supported tab.
        boolean selected = tab == TabType.NEWS;
        ((LinearLayoutCompat) bottomBar.first).setSelected(selected);
        selected = tab == TabType.WEATHER;
        ((LinearLayoutCompat) bottomBar.second).setSelected(selected);

        // The window can be null before the activity is attached; in that case only the bar is
        // updated.
        Window window = this.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);

            // Light status bar icons only on the weather tab
            boolean lightStatusBars = true;
            switch (tab) {
                case WEATHER:
                    break;
                default:
                    lightStatusBars = false;
                    break;
            }
            insetsController.setAppearanceLightStatusBars(lightStatusBars);
        }

    }

    /**
     * Stores the weather quality and redraws at once, so the bar background follows the current
     * weather.
     */
    @Override
    public final void setMuted(boolean isGood) {
        goodWeather = isGood;
        updateBottomBar();
    }

    /**
     * Both bar buttons share one DispatchingLambda, wrapped by two listener types with different
     * codes, so the tab switching stays in a single handler.
     */
    @Override
    public final void initData() {
        LinearBindingHolder bottomBar = ((WeatherScreenBinding) binding).contentBinding;
        DispatchingLambda tabAction = new DispatchingLambda(this, 1);
        ((LinearLayoutCompat) bottomBar.first).setOnClickListener(new ClickHandler(tabAction, 4));
        ActionClickListener h = new ActionClickListener(tabAction, 3);
        ((LinearLayoutCompat) bottomBar.second).setOnClickListener(h);
    }

    /**
     * Defers DelayedAction by 500 ms instead of running it during the close callback.
     */
    @Override
    public final void onClose() {
        AlertIconMapper.runDelayed(500L, new DelayedAction(this, 3));
    }



    /**
     * Back is ignored while the locate animation or the title view is visible, so a locate in
     * progress cannot be left this way. Otherwise an exit dialog asks first, with
     * CallbackForwarder receiving its result.
     */
    @Override
    public final void onBackPressed() {
        if (((WeatherSvgaView) ((WeatherScreenBinding) binding).footerBinding.secondary).getVisibility() == View.VISIBLE || ((WeatherScreenBinding) binding).titleView.getVisibility() == View.VISIBLE) {
            return;
        }
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.callback = new CallbackForwarder(this, 7);
        exitDialog.show();
    }

    /**
     * For non-VIP users, each resume logs a banner request and loads the "bottom_banner" ad again;
     * VIP users get neither.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!WeatherApplication.isVip()) {
            LinkedHashMap eventMap = ObjectFactory.singletonMap("func", "main");
            Analytics.getInstance().getClass();
            Analytics.logWithParams("BANNER_AD_R", 1, eventMap, null);
            AdLoader2.load(this, "bottom_banner", 0, new BannerAdListener2(this));
        }
    }



    /**
     * Inflates the layout by hand and checks each required child in turn. viewId always holds the
     * id being looked up, so a miss names that view in the exception. Example: if ad_layout and
     * include_bottom_bar are found but layout_loading_svga is not, viewId is layout_loading_svga
     * when the throw below runs.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_main, null, false);
        int viewId = R.id.ad_layout;

        View adView = ViewBindings.findChildViewById(view, R.id.ad_layout);
        if (adView != null) {
            BannerBinding bannerBinding = BannerBinding.bind(adView);
            viewId = R.id.include_bottom_bar;
            View bottomBarView = ViewBindings.findChildViewById(view, R.id.include_bottom_bar);
            if (bottomBarView != null) {
                // Lookups inside the bar use their own id variable and the bar's resources, so a
                // missing tab is reported from the branch below this block.
                int barViewId = R.id.ll_news;
                LinearLayoutCompat newsTab = (LinearLayoutCompat) ViewBindings.findChildViewById(bottomBarView, R.id.ll_news);
                if (newsTab != null) {
                    barViewId = R.id.ll_weather;
                    LinearLayoutCompat weatherTab = (LinearLayoutCompat) ViewBindings.findChildViewById(bottomBarView, R.id.ll_weather);
                    if (weatherTab != null) {
                        LinearBindingHolder bottomBar = new LinearBindingHolder((LinearLayoutCompat) bottomBarView, newsTab, weatherTab);
                        viewId = R.id.layout_loading_svga;
                        View loadingView = ViewBindings.findChildViewById(view, R.id.layout_loading_svga);
                        if (loadingView != null) {
                            NewsWidgetHolder loadingBinding = NewsWidgetHolder.from(loadingView);
                            viewId = R.id.tv_locate_tip;
                            TextView locateTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_locate_tip);
                            if (locateTip != null) {
                                viewId = R.id.vp_home;
                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_home);
                                if (pager != null) {
                                    // Success is reached only when all six views exist; every
                                    // other path ends in a NullPointerException.
                                    return new WeatherScreenBinding((ConstraintLayout) view, bannerBinding, bottomBar, loadingBinding, locateTip, pager);
                                }
                            }
                        }
                        String resourceName = view.getResources().getResourceName(viewId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                String barResourceName = bottomBarView.getResources().getResourceName(barViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(barResourceName));
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Teardown mirrors onCreate. The isRegistered check keeps unregister from running when
     * registration never happened or was already undone.
     */
    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Each ad controller is destroyed once and then nulled, so a second call skips it.
        AdController job = locateJob;
        if (job != null) {
            job.destroyAd();
            locateJob = null;
        }

        ((FrameLayout) ((WeatherScreenBinding) binding).headerBinding.root).removeAllViews();
        AdController banner = weatherTask;
        if (banner != null) {
            banner.destroyAd();
            weatherTask = null;
        }

    }


    @Override
    public final void stopLocateAnimation() {
        ((WeatherSvgaView) ((WeatherScreenBinding) binding).footerBinding.secondary).stop();
    }



    @SuppressLint("WrongConstant")
    @Subscribe
    public void onDrawerPlaceEvent(PlaceEvent event) {
        viewModel.forecastEvents.setValue(event);
    }

    /**
     * Keeps the place manager from the event so that startLocating takes the place-manager path.
     */
    @Subscribe
    public void onLocateEvent(PlaceEventHandler event) {
        placeManager = event.placeManager;
        startLocating();
    }

    @Subscribe
    public void onPlaceEvent(PlaceChangeEvent event) {
        viewModel.placeEvents.setValue(event);
    }

    /**
     * A purchase hides the ad container right away, before the view model is told.
     */
    @Subscribe
    public void onPurchaseEvent(PurchaseEvent event) {
        ((FrameLayout) ((WeatherScreenBinding) binding).headerBinding.root).setVisibility(View.GONE);
        viewModel.purchaseEvents.setValue(event);
    }

    /**
     * The key string is the one ViewModelProvider.get(Class) builds itself, so this returns the
     * same MainViewModel instance as any default activity-scoped lookup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        String s = MainViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes; the exception matches the
        // library's own check.
        if (s == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(s), MainViewModel.class);

            // EventBus throws if an object registers twice, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            Analytics.getInstance().getClass();
            Analytics.logWithParams("HOME_PAGE_SHOW", 1, null, null);
            String stringExtra = getIntent().getStringExtra("city");
            viewModel.cityName = stringExtra;
            long currentTime = System.currentTimeMillis();
            // Remote config gives a count of hours, turned into milliseconds. Example:
            // Requests_weak = 2 gives 7,200,000 ms, so REQUEST_TIME is two hours from now; if the
            // key is unset, getLong returns 0 and REQUEST_TIME is the current time.
            final long delayMillis = 3600000L * FirebaseRemoteConfig.getInstance().getLong("Requests_weak");
            PreferenceStore2.putLong(currentTime + delayMillis, "REQUEST_TIME");

            // News loading starts at creation so the news tab can have data before it is opened.
            NewsPreloader.InstanceHolder.instance.requestNews(new CallbackDelegate(this));
        }
    }


    @Subscribe
    public void onWeatherEvent(WeatherEvent event) {
        viewModel.weatherEvents.setValue(event);
    }

    @Subscribe
    public void onColorEvent(KeyValue2 event) {
        viewModel.colorEvents.setValue(event);
    }

    /**
     * Logs a cancelled result under the caller's flow, hides the title view and stops the locate
     * animation; the other locate flags are left as they are.
     */
    public final void onLocateCancelled() {
        LinkedHashMap eventMap = ObjectFactory.singletonMap("result", "cancel");
        eventMap.put("func", placeManager == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().getClass();
        Analytics.logWithParams("HOME_LOCATE_RESULT", 1, eventMap, null);
        ((WeatherScreenBinding) binding).titleView.setVisibility(View.GONE);
        ((WeatherSvgaView) ((WeatherScreenBinding) binding).footerBinding.secondary).stop();
    }

    /**
     * Same steps as a cancel but also sets locateFailed and shows the locate error toast.
     */
    @Override
    public final void onFailed() {
        locateFailed = true;
        LinkedHashMap eventMap = ObjectFactory.singletonMap("result", "fail");
        eventMap.put("func", placeManager == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().getClass();
        Analytics.logWithParams("HOME_LOCATE_RESULT", 1, eventMap, null);
        ToastUtil.show(R.string.locate_error);
        ((WeatherScreenBinding) binding).titleView.setVisibility(View.GONE);
        ((WeatherSvgaView) ((WeatherScreenBinding) binding).footerBinding.secondary).stop();
    }

    /**
     * Wraps the city in a ConfigHolder3 and posts it, so subscribers elsewhere receive it rather
     * than this activity handling it.
     */
    @Override
    public final void onError(CityProvider city) {
        EventBus bus = EventBus.getDefault();
        ConfigHolder3 m = new ConfigHolder3();
        m.handler = city;
        bus.post(m);
    }

    /**
     * Clears every attempt flag and the locate ad first, so values from an earlier attempt cannot
     * leak into this one.
     */
    public final void startLocating() {
        locateSucceeded = false;
        loadingShown = false;
        locateFailed = false;
        locating = false;
        locateJob = null;
        // Animation and locate ad run only for the home-screen flow; a place-manager request skips
        // both.
        if (placeManager == null) {
            NewsWidgetHolder footer = ((WeatherScreenBinding) binding).footerBinding;
            LocateSvgaCallback svgaCallback = new LocateSvgaCallback(this);
            ((WeatherSvgaView) footer.secondary).load("other/locate.svga", svgaCallback);
            ((WeatherSvgaView) ((WeatherScreenBinding) binding).footerBinding.secondary).start();
            if (!WeatherApplication.isVip()) {
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("func", placeManager == null ? "Main" : "ManagePlaces");
                Analytics.getInstance().getClass();
                Analytics.logWithParams("LOCATE_AD_R", 1, map, null);
                AdLoader2.load(this, "auto_locate", 1, new LocateAdCallback(this));
            }
        }

        ToastUtil.show(R.string.locating);
        // CacheStore receives the result; delivered is reset so this listener can report once.
        CityLocationListener listener = new CityLocationListener(this);
        listener.callback = new CacheStore(this, 3);
        listener.delivered = false;
        // getProviders(true) returns only enabled providers, so an empty list means location is
        // off.
        List<String> providers = listener.locationManager.getProviders(true);
        if (providers != null && !providers.isEmpty()) {
            // Give up after 5 seconds if no provider delivers a location
            listener.executor.schedule(listener.timeoutTask, 5L, TimeUnit.SECONDS);
            // Each enabled provider gets its own single update, and the timeout scheduled above
            // covers all of them. requestSingleUpdate with a null looper delivers on the calling
            // thread's looper.
            for (final String provider : providers) {
                LocationManager locationManager = listener.locationManager;
                if (locationManager != null) {
                    locationManager.requestSingleUpdate(provider, listener, null);
                }
            }
        } else {
            // With no enabled provider, updates are stopped and failure goes straight to the
            // callback, without waiting five seconds.
            listener.stopLocationUpdates();
            CacheStore callback = listener.callback;
            if (callback != null) {
                callback.onFailed();
            }
        }
    }


    /**
     * Locates at once when both fine and coarse location are granted (0 is PERMISSION_GRANTED);
     * otherwise it asks for BaseActivity.LOCATION_PERMISSIONS with request code 200.
     */
    @Override
    public final void onReady() {
        LinkedHashMap eventMap = ObjectFactory.singletonMap("position", "Main");
        EventTracker.parseMap("CLICK_LOCATE", 1, eventMap, null);
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, BaseActivity.LOCATION_PERMISSIONS, 200);
        }
    }

    @Override
    public final void onActivityFinishing() {

    }

    /**
     * Clears placeManager so the locate runs as the home-screen flow, with animation and ad.
     */
    @Override
    public final void onPermissionGranted() {
        super.onPermissionGranted();
        LinkedHashMap eventMap = ObjectFactory.singletonMap("result", "yes");
        EventTracker.parseMap("HOME_AUTHOR_LOCATE", 1, eventMap, null);
        placeManager = null;
        startLocating();
    }

    /**
     * A denial logs "no" but still calls startLocating in the home-screen flow, the same as a
     * grant.
     */
    @Override
    public final void onPermissionDenied() {
        LinkedHashMap eventMap = ObjectFactory.singletonMap("result", "no");
        EventTracker.parseMap("HOME_AUTHOR_LOCATE", 1, eventMap, null);
        placeManager = null;
        startLocating();
    }

    /**
     * Dispatches side-menu actions by code. Codes 1, 2, 3, 6 and 8 log a click and open a screen;
     * 5 shows the rate dialog; 7 shares; 4 and any other code do nothing.
     */
    @Override
    public final void onProgress(int progress) {
        switch (progress) {
            case 1:
                EventTracker.parseMap("BAR_CLICK_MANAGEPLACE", 1, null, null);
                ActivityLauncher.start(this, PlaceManagerActivity.class);
                return;
            case 2:
                EventTracker.parseMap("BAR_CLICK_VIP", 1, null, null);
                ActivityLauncher.start(this, PurchaseActivity.class);
                return;
            case 3:
                EventTracker.parseMap("BAR_CLICK_WIDGET", 1, null, null);
                ActivityLauncher.start(this, WidgetsActivity.class);
                return;
            case 5:
                Analytics.getInstance().getClass();
                Analytics.logWithParams("BAR_CLICK_RATE", 1, null, null);
                // The dialog is not built while the activity is finishing, since it could not be
                // shown.
                if (isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setCancelable(false);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_rate, null, false);
                // Same pattern as createBinding: viewId follows each lookup so a missing dialog
                // view is named. Icon, sub and title are only checked for presence and are not
                // kept.
                int viewId = R.id.dialog_divider;
                View divider = ViewBindings.findChildViewById(dialogView, R.id.dialog_divider);
                if (divider != null) {
                    viewId = R.id.dialog_icon;
                    if ((ImageView) ViewBindings.findChildViewById(dialogView, R.id.dialog_icon) != null) {
                        viewId = R.id.dialog_later;
                        TextView laterView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.dialog_later);
                        if (laterView != null) {
                            viewId = R.id.dialog_sub;
                            if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.dialog_sub) != null) {
                                viewId = R.id.dialog_submit;
                                TextView submitView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.dialog_submit);
                                if (submitView != null) {
                                    viewId = R.id.dialog_title;
                                    if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.dialog_title) != null) {
                                        viewId = R.id.rating_bar;
                                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(dialogView, R.id.rating_bar);
                                        if (ratingBar != null) {
                                            LinearLayout rootLayout = (LinearLayout) dialogView;
                                            ViewBindingHolder rateBinding = new ViewBindingHolder(rootLayout, divider, laterView, submitView, ratingBar);
                                            AlertDialog create = builder.create();
                                            // The observer is given the dialog and added to the
                                            // activity lifecycle.
                                            DialogLifecycleObserver observer = new DialogLifecycleObserver(create);
                                            getLifecycle().addObserver(observer);
                                            laterView.setOnClickListener(new ClickListener(create, 4));
                                            submitView.setOnClickListener(new ClickHandler2(2, rateBinding, create));
                                            // The RatingBar is made exactly as tall as the
                                            // star_empty bitmap in pixels, at the density
                                            // decodeResource scales to, with a width of
                                            // WRAP_CONTENT (-2).
                                            int height = BitmapFactory.decodeResource(getResources(), R.drawable.star_empty).getHeight();
                                            ViewGroup.LayoutParams layoutParams = ratingBar.getLayoutParams();
                                            layoutParams.height = height;
                                            layoutParams.width = -2;
                                            ratingBar.setLayoutParams(layoutParams);
                                            // setContentView is called after show so it replaces
                                            // the layout AlertDialog sets up on first show. The
                                            // transparent ColorDrawable and a 320 dp width then
                                            // set the window's look.
                                            create.show();
                                            create.setContentView(rootLayout);
                                            Window window = create.getWindow();
                                            if (window != null) {
                                                window.setBackgroundDrawable(new ColorDrawable());
                                                window.setLayout(DensityUtil.dpToPx(320.0f), -2);
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingName = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(viewId));
                throw new NullPointerException(missingName);
            case 6:
                EventTracker.parseMap("BAR_CLICK_ABOUT", 1, null, null);
                ActivityLauncher.start(this, AboutActivity.class);
                return;
            case 7:
                Analytics.getInstance().getClass();
                Analytics.logWithParams("BAR_CLICK_SHARE", 1, null, null);
                // The shared text joins the store listing address, the package name and the
                // check_out string with no separator.
                String str = "https://play.google.com/store/apps/details?id=" + getPackageName() + getString(R.string.check_out);
                // A failure to start the share chooser is printed and ignored, so the menu stays
                // usable.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    intent.addFlags(268435456);
                    ActivityLauncher.startIntent(this, intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                EventTracker.parseMap("BAR_CLICK_SETTINGS", 1, null, null);
                ActivityLauncher.start(this, SettingsActivity.class);
                return;
            default:
                return;
        }
    }

    /**
     * Handles a successful locate: it logs, stores the result, stops the animation only if
     * loadingShown is set, and builds a CityProvider for the view model.
     */
    @Override
    public final void onLoaded(Object o) {
        CityLocation location = (CityLocation) o;
        locateSucceeded = true;
        LinkedHashMap map = ObjectFactory.singletonMap("result", "success");
        map.put("func", placeManager == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().getClass();
        Analytics.logWithParams("HOME_LOCATE_RESULT", 1, map, null);

        locateResult = location;
        if (loadingShown) {
            ((WeatherSvgaView) ((WeatherScreenBinding) binding).footerBinding.secondary).stop();
        }
        // Pick the temperature unit from the located country only once
        if (!PreferenceStore2.prefs.getBoolean("AUTO_SET_TEMPERATURE_UNIT", false)) {
            // Runs once per install, guarded by AUTO_SET_TEMPERATURE_UNIT. Example: country "us"
            // becomes "US" and stores 1, "de" stores 0; a manual choice made later is not
            // overwritten.
            String countryCode = locateResult.getCountry().getId().toUpperCase();
            if ("US".equals(countryCode.toUpperCase()) || "MM".equals(countryCode.toUpperCase()) || "LY".equals(countryCode.toUpperCase()) || "BZ".equals(countryCode.toUpperCase()) || "BS".equals(countryCode.toUpperCase())) {
                PreferenceStore2.putInt(1, "TEMPERATURE_UNIT");
            } else {
                PreferenceStore2.putInt(0, "TEMPERATURE_UNIT");
            }
            PreferenceStore2.putBoolean("AUTO_SET_TEMPERATURE_UNIT", true);
        }
        // A place-manager request is closed on success and cleared, so later results use the
        // home-screen flow.
        if (placeManager != null) {
            placeManager.finish();
            placeManager = null;
        }
        ((WeatherScreenBinding) binding).titleView.setVisibility(View.GONE);
        CityProvider city = new CityProvider();
        city.setKey(location.getKey());
        String adminCode = location.getAdministrativeArea().getEnglishName();
        // Each name has a fallback: the admin area's English name or else its id, the localized
        // name unless empty or a single space or else the English name, and the country's English
        // name or else its id.
        city.setCityName(TextUtils.isEmpty(adminCode) ? location.getAdministrativeArea().getId() : adminCode);
        String locName = location.getLocalizedName();
        city.setLocalizedName(!TextUtils.isEmpty(locName) && !"".equals(locName) && !" ".equals(locName) ? locName : location.getEnglishName());
        city.setCountryCode(location.getCountry().getId());
        String region = location.getCountry().getEnglishName();
        city.setRegion(TextUtils.isEmpty(region) ? location.getCountry().getId() : region);
        // The first successful locate becomes the main city, because KEY_HAS_SET_MAIN_CITY is set
        // to true only at the end of this method; later successes pass false.
        city.setMainCity(!PreferenceStore2.prefs.getBoolean("KEY_HAS_SET_MAIN_CITY", false));
        city.setLatitude(location.getGeoPosition().getLatitude());
        city.setLongitude(location.getGeoPosition().getLongitude());

        // cityInfo is set before cityList is published, so observers of the list can already read
        // the new city.
        MainViewModel vm = this.viewModel;
        vm.cityInfo = city;
        ArrayList list = FontProvider.loadLocalPlaces();
        vm.cityList.setValue(list);
        PushTokenManager.fetchToken(false);
        PreferenceStore2.putBoolean("KEY_HAS_SET_MAIN_CITY", true);
    }

    /**
     * Plays the loading animation on the primary footer view. onReady makes it visible for one
     * loop, and onFinish hides it again whatever the flag is.
     */
    @Override
    public final void onComplete() {
        ((WeatherSvgaView) ((WeatherScreenBinding) binding).footerBinding.primary).load("other/loading.svga", new WeatherSvgaView.Listener() {
            @Override
            public final void onStart() {
                EventTracker.parseMap("SWITCHCITY_LOADING_START", 1, null, null);
            }

            @Override
            public final void onFinish(boolean flag) {
                // The end event is logged only when the listener reports true; the view is hidden
                // either way.
                if (flag) {
                    Analytics.getInstance().getClass();
                    Analytics.logWithParams("SWITCHCITY_LOADING_END", 1, null, null);
                }

                ((WeatherSvgaView) ((WeatherScreenBinding) NewMainActivity.this.binding).footerBinding.primary).setVisibility(View.GONE);
            }

            @Override
            public final void onReady(WeatherSvgaView svgaView) {
                svgaView.setLoops(1);
                svgaView.setVisibility(View.VISIBLE);
            }
        });
        ((WeatherSvgaView) ((WeatherScreenBinding) this.binding).footerBinding.primary).start();
    }
}
