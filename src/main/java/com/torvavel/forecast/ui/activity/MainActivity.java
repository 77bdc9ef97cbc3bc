/*
 * Runs the home screen: a DrawerLayout whose core area pages through saved cities in a ViewPager,
 * with a title bar holding a row of page dots, and a drawer list whose first row is a header
 * mirroring the selected city. createBinding builds the view tree, initViews loads stored places
 * and builds the drawer rows and city pages, and initData then wires the click and page listeners.
 * Three position-matched structures are kept in step: cities, cityPages and the dot views in
 * layoutDot, so any add, delete or move must touch all of them. EventBus events (place changes,
 * purchase, weather, color, locate requests) and the location flow started by startAutoLocate feed
 * results back through onLoaded and onFailed.
 */
package com.torvavel.forecast.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.dialog.ExitDialog;
import com.torvavel.weather.AdBase;
import com.torvavel.weather.AdLoadCallback;
import com.torvavel.weather.AdLayoutBinding;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AppUtils;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.AutoLocateAdListener;
import com.torvavel.weather.ActionClickListener;
import com.torvavel.weather.BannerAd;
import com.torvavel.weather.BannerAdListener;
import com.torvavel.weather.CancelClickListener;
import com.torvavel.weather.CityProvider;
import com.torvavel.weather.BaseAdController;
import com.torvavel.weather.CacheStore;
import com.torvavel.weather.CityLocation;
import com.torvavel.weather.CityLocationListener;
import com.torvavel.weather.CityPagerAdapter;
import com.torvavel.weather.DrawerAdapter;
import com.torvavel.weather.DrawerHeaderItem;
import com.torvavel.weather.IntPair;
import com.torvavel.weather.FileUtils;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.KeyValue2;
import com.torvavel.weather.LocalPlaceFragment;
import org.greenrobot.eventbus.EventBus;
import com.torvavel.weather.ExitDialogListener;
import com.torvavel.weather.FadeInListener;
import com.torvavel.weather.IndexedClickListener;
import com.torvavel.weather.JsonUtils;
import com.torvavel.weather.LayoutMainCoreBinding;
import com.torvavel.weather.LayoutMainDrawerBinding;
import com.torvavel.weather.LoadingSvgaListener;
import com.torvavel.weather.LocateEvent;
import com.torvavel.weather.LocateSvgaListener;
import com.torvavel.weather.LocateTipsBinding;
import com.torvavel.weather.MainBinding;
import com.torvavel.weather.NullLayoutBinding;
import com.torvavel.weather.OpenAgreementListener;
import com.torvavel.weather.PagerLayoutListener;
import com.torvavel.weather.PlaceAction;
import com.torvavel.weather.PlaceChangeEvent;
import com.torvavel.weather.PlaceEvent;
import com.torvavel.weather.PlaceEventHandler;
import com.torvavel.weather.PreferenceStore2;
import com.torvavel.weather.ProgressState;
import com.torvavel.weather.PurchaseEvent;
import com.torvavel.weather.StatusBarUtils;
import com.torvavel.weather.SvgaLayoutBinding;
import com.torvavel.weather.SwitchAdListener;
import org.greenrobot.eventbus.Subscribe;
import com.torvavel.weather.TitleMainBinding;
import com.torvavel.weather.TextSetter;
import com.torvavel.weather.ToastUtil;
import com.torvavel.weather.ViewFinder;
import com.torvavel.weather.WeatherHelper;
import com.torvavel.weather.WeatherNotification;
import com.torvavel.weather.WeatherEvent;
import com.torvavel.weather.WeatherUtils2;
import com.torvavel.weather.WidgetUpdateManager;
import com.torvavel.forecast.base.BaseActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGAImageView;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener, AdLoadCallback {
    /**
     * Page index captured when a drag starts; switchToPage compares against it so only a real
     * change of page is counted.
     */
    public int currentPage;

    /**
     * True while fadeOutCoverView's animation is running, false once it ends.
     */
    public boolean fadingOut;
    /**
     * Page switches counted since the last interstitial attempt; switchToPage resets it to 0 once
     * it passes the remote "switch_number" value.
     */
    public int switchCount = 0;
    /**
     * Index 0: the only dot created selected, and the fallback selection when the first city is
     * deleted.
     */
    public static final int defaultIndex = 0;

    /**
     * Drawer rows: index 0 is the DrawerHeaderItem, index 4 is a null entry, and the others are
     * IntPair(string, drawable) rows; onPurchaseEvent refreshes index 2, the remove-ads row.
     */
    public ArrayList drawerItems;

    public DrawerAdapter drawerAdapter;

    /**
     * Saved places as CityProvider objects, reloaded from FontProvider in several methods;
     * position i matches cityPages position i and dot i.
     */
    public ArrayList cities;
    /**
     * Last located CityLocation, stored by onLoaded.
     */
    public CityLocation currentWeather;

    /**
     * Locate outcome flags; startAutoLocate clears all three, onLoaded sets locateSucceeded and
     * onFailed sets locateFailed.
     */
    public boolean locateSucceeded;
    public boolean locateFailed;
    /**
     * Read by onLoaded to decide whether to stop the locate animation.
     */
    public boolean locateTipShown;
    /**
     * When true, updateTopPadding adds 50 more pixels to make room for the H5 icon.
     */
    public boolean hasH5Entry = false;
    /**
     * One LocalPlaceFragment per city, in the same order as cities; this list backs pagerAdapter.
     */
    public ArrayList cityPages;
    /**
     * Created on the first refreshPager call and only notified afterwards.
     */
    public CityPagerAdapter pagerAdapter;
    /**
     * Id of the city on screen; onColorEvent ignores colors keyed to any other id.
     */
    public String currentCityId;

    /**
     * Ad objects that releaseAds destroys and clears; startAutoLocate also drops the interstitial
     * reference.
     */
    public BaseAdController interstitialAd;
    public AdBase nativeAd;
    public BannerAd bannerAd;

    /**
     * Most recent alpha animator on the locate tips layout, either the fade-in from onLoaded or
     * the fade-out.
     */
    public ObjectAnimator fadeAnimator;
    public boolean autoLocating;
    /**
     * Set in onPause so the next onResume reloads the current page's native ad once.
     */
    public boolean resumedFromPause;
    /**
     * Marks pages already handled by switchToPage during SETTLING so the following IDLE state does
     * not count the same switch again.
     */
    public final LinkedHashMap<Integer, Boolean> pageSelectedFlags = new LinkedHashMap<>();
    /**
     * The "city" extra from the launching intent.
     */
    public String initialCity;
    /**
     * Place manager screen that asked for a location; while set, startAutoLocate skips the
     * animation and ad, analytics report "ManagePlaces", and a successful locate finishes that
     * screen.
     */
    public PlaceManagerActivity placeManagerActivity;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * Updates everything tied to the newly selected page: asks its fragment for a native ad,
     * records the city id, marks the dot, copies the city's name, icon, temperature and time zone
     * into the drawer header, and applies the fragment's background. Each step is bounds-checked
     * against its own list, because the lists can differ in length while cities are being added or
     * removed.
     */
    @Override
    public final void onPageSelected(int position) {
        if (cityPages != null && !cityPages.isEmpty() && position < cityPages.size()) {
            ((LocalPlaceFragment) cityPages.get(position)).loadFirstNativeAd(true);
        }
        if (cities != null && !cities.isEmpty() && position < cities.size()) {
            currentCityId = ((CityProvider) cities.get(position)).getCityId();
        }
        // Exactly one dot ends up selected, the one at position; all others are cleared.
        for (int i = 0, count = ((MainBinding) binding).layoutMainCore.titleMain.layoutDot.getChildCount(); i < count; i++) {
            ((MainBinding) binding).layoutMainCore.titleMain.layoutDot
                    .getChildAt(i).setSelected(i == position);
        }
        // Replaces the in-memory list with the stored one before reading the city for the header.
        this.cities = FontProvider.loadLocalPlaces();
        if (cities != null && !cities.isEmpty() && position < cities.size()) {
            CityProvider city = (CityProvider) cities.get(position);
            String cityName = city.getCityName();
            ((MainBinding) binding).layoutMainCore.titleMain.cityName.setText(cityName);
            DrawerHeaderItem header = (DrawerHeaderItem) drawerItems.get(0);
            header.cityName = cityName;
            // The icon id is derived from the condition code, sunrise, sunset and time zone; the
            // trailing 0 is passed as is.
            header.weatherIcon = WeatherUtils2.getWeatherIconId(
                    city.getConditionCode(),
                    city.getSunrise(),
                    city.getSunset(),
                    city.getTimeZone(),
                    0);
            // The formatted temperature is written into the header through a TextSetter instead of
            // being returned.
            WeatherHelper.formatTemperature(city.getTemperature(), new TextSetter(header, 1));
            header.timeZone = city.getTimeZone();
            // Keeps the header's current background and redraws drawer row 0.
            refreshHeaderItem(header);
        }
        if (cityPages != null && !cityPages.isEmpty() && position < cities.size()) {
            // ViewFinder.currentBackground is static state shared with other classes;
            // onActivityFinishing resets it.
            ViewFinder.currentBackground = ((LocalPlaceFragment) cityPages.get(position)).backgroundRes;
            ((MainBinding) binding).layoutMainCore.titleMain.root.setBackgroundResource(ViewFinder.currentBackground);
            refreshHeaderIcon();
        }
    }

    /**
     * Counts one switch per swipe. Trace for a swipe from page 0 to 1: DRAGGING stores currentPage
     * 0; SETTLING calls switchToPage(1), which counts it and flags page 1; IDLE sees the flag,
     * removes it and returns without counting twice. IDLE with no flag, such as a drag that
     * settles without a SETTLING phase, calls switchToPage itself.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        if (ViewPager.SCROLL_STATE_DRAGGING == state) {
            currentPage = ((MainBinding) binding).layoutMainCore.viewPager.getCurrentItem();
        } else if (ViewPager.SCROLL_STATE_SETTLING == state) {
            switchToPage(((MainBinding) binding).layoutMainCore.viewPager.getCurrentItem());
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            int item = ((MainBinding) binding).layoutMainCore.viewPager.getCurrentItem();
            if (Boolean.TRUE.equals(pageSelectedFlags.get(item))) {
                pageSelectedFlags.remove(item);
                return;
            }
            switchToPage(item);
            pageSelectedFlags.remove(item);
        }
    }

    /**
     * A locate request from the place manager screen; keeping it lets onLoaded finish that screen
     * and makes startAutoLocate skip the home animation and ad.
     */
    @Subscribe
    public void onLocateEvent(PlaceEventHandler action) {
        placeManagerActivity = action.placeManager;
        startAutoLocate();
    }

    /**
     * Background color for a city id, applied to the title bar and drawer header only when it
     * belongs to the city currently shown.
     */
    @Subscribe
    public void onColorEvent(KeyValue2 event) {
        if (event.key.equals(currentCityId)) {
            ViewFinder.currentBackground = event.value;
            ((MainBinding) binding).layoutMainCore.titleMain.root.setBackgroundResource(ViewFinder.currentBackground);
            refreshHeaderIcon();
        }
    }

    /**
     * Registers for EventBus events, logs the home page view and stores the next weather request
     * time.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // EventBus throws if the same subscriber is registered twice, hence the check;
        // releaseBannerAd unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Analytics.getInstance().logWithParams("HOME_PAGE_SHOW", 1, null, null);
        initialCity = getIntent().getStringExtra("city");
        // For example, with "Requests_weak" set to 6 the stored REQUEST_TIME is now plus
        // 21,600,000 ms.
        long now = System.currentTimeMillis();
        // Next weather request time: the configured number of hours from now
        PreferenceStore2.putLong(FirebaseRemoteConfig.getInstance().getLong("Requests_weak") * 3600000L + now, "REQUEST_TIME");
    }

    /**
     * Clears the notification tip, cancels notification 0, refreshes the notification views and
     * widgets, and loads the bottom banner unless the app is ad-free. After a pause it also resets
     * the current fragment's retry count and reloads its native ad.
     */
    @Override
    public final void onResume() {
        super.onResume();
        WeatherNotification notificationHelper = WeatherNotification.getInstance(this);
        if (notificationHelper.contentViews != null) {
            WeatherNotification.hideInfoTips(notificationHelper.contentViews);
            WeatherNotification.hideInfoTips(notificationHelper.headViews);
        }
        // Cleared before refreshViews so the rebuilt notification shows no tip.
        notificationHelper.tipText = "";
        ((NotificationManager) notificationHelper.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
        notificationHelper.refreshViews();
        WidgetUpdateManager.getInstance(this).update();
        if (!WeatherApplication.isAdFree()) {
            AdLoader2.loadAd(this, "bottom_banner", 0, new BannerAdListener(this));
        }
        if (resumedFromPause) {
            resumedFromPause = false;
            int item = ((MainBinding) binding).layoutMainCore.viewPager.getCurrentItem();
            // The page index comes from the pager, so an empty page list is skipped to avoid
            // indexing into nothing.
            if (cityPages != null && !cityPages.isEmpty()) {
                LocalPlaceFragment fragment = (LocalPlaceFragment) cityPages.get(item);
                fragment.loadRetries = 0;
                fragment.loadFirstNativeAd(true);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumedFromPause = true;
    }

    /**
     * Attaches click, drawer and page listeners; each listener class gets this activity and an
     * index choosing its action. It depends on drawerAdapter, which initViews creates.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void initData() {
        drawerAdapter.listener = this;
        ((MainBinding) binding).layoutMainCore.titleMain.menuIcon.setOnClickListener(new IndexedClickListener(this, 0));
        ((MainBinding) binding).drawerLayout.addDrawerListener(new DrawerOpenedListener());
        ((MainBinding) binding).layoutMainCore.titleMain.triggerLayout.setOnClickListener(new ActionClickListener(this, 0));
        ((MainBinding) binding).layoutMainCore.nullLayout.locateBtn.setOnClickListener(new OpenAgreementListener(this, 6));
        ((MainBinding) binding).layoutMainCore.viewPager.addOnPageChangeListener(this);
        ((MainBinding) binding).layoutMainCore.titleMain.triggerDotIcon.setOnClickListener(new IndexedClickListener(this, 1));
        ((MainBinding) binding).layoutMainCore.locateTipsLayout.root.setOnClickListener(new ActionClickListener(this, 1));
    }

    /**
     * Inflates activity_main and resolves each required child by id, building the nested bindings
     * bottom-up; the first missing view raises a NullPointerException that names its id. Some ids,
     * such as main_locate_tips, sharp_view, icon, layout_svga and trigger_svga, are only checked
     * for presence and not stored.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The layout root is the DrawerLayout, and it is passed to MainBinding twice.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        View coreView = ViewBindings.findChildViewById(view, R.id.layout_main_core);
        if (coreView == null) {
            throw missingView(view, R.id.layout_main_core);
        }

        View adView = ViewBindings.findChildViewById(coreView, R.id.ad_layout);
        if (adView == null) {
            throw missingView(coreView, R.id.ad_layout);
        }
        AdLayoutBinding adLayout = new AdLayoutBinding((FrameLayout) adView);

        View svgaView = ViewBindings.findChildViewById(coreView, R.id.layout_loading_svga);
        if (svgaView == null) {
            throw missingView(coreView, R.id.layout_loading_svga);
        }
        WeatherSvgaView svga = (WeatherSvgaView) svgaView;
        SvgaLayoutBinding svgaLayout = new SvgaLayoutBinding(svga, svga);

        View tipsView = ViewBindings.findChildViewById(coreView, R.id.layout_locate_tips);
        if (tipsView == null) {
            throw missingView(coreView, R.id.layout_locate_tips);
        }
        ConstraintLayout tipsRoot = (ConstraintLayout) tipsView;
        if (ViewBindings.findChildViewById(tipsView, R.id.main_locate_tips) == null) {
            throw missingView(tipsView, R.id.main_locate_tips);
        }
        if (ViewBindings.findChildViewById(tipsView, R.id.sharp_view) == null) {
            throw missingView(tipsView, R.id.sharp_view);
        }
        LocateTipsBinding locateTipsLayout = new LocateTipsBinding(tipsRoot);

        View nullView = ViewBindings.findChildViewById(coreView, R.id.layout_main_null);
        if (nullView == null) {
            throw missingView(coreView, R.id.layout_main_null);
        }
        // This id is taken from the androidx.media R class rather than the app's own.
        if (ViewBindings.findChildViewById(nullView, androidx.media.R.id.icon) == null) {
            throw missingView(nullView, androidx.media.R.id.icon);
        }
        Button locateBtn = ViewBindings.findChildViewById(nullView, R.id.locate_btn);
        if (locateBtn == null) {
            throw missingView(nullView, R.id.locate_btn);
        }
        NullLayoutBinding nullLayout = new NullLayoutBinding((ConstraintLayout) nullView, locateBtn);

        View titleView = ViewBindings.findChildViewById(coreView, R.id.layout_title_main);
        if (titleView == null) {
            throw missingView(coreView, R.id.layout_title_main);
        }
        SVGAImageView addSvga = ViewBindings.findChildViewById(titleView, R.id.add_svga);
        if (addSvga == null) {
            throw missingView(titleView, R.id.add_svga);
        }
        TextView cityName = ViewBindings.findChildViewById(titleView, R.id.city_name);
        if (cityName == null) {
            throw missingView(titleView, R.id.city_name);
        }
        ImageView imgH5 = ViewBindings.findChildViewById(titleView, R.id.img_h5);
        if (imgH5 == null) {
            throw missingView(titleView, R.id.img_h5);
        }
        LinearLayout layoutDot = ViewBindings.findChildViewById(titleView, R.id.layout_dot);
        if (layoutDot == null) {
            throw missingView(titleView, R.id.layout_dot);
        }
        if (ViewBindings.findChildViewById(titleView, R.id.layout_svga) == null) {
            throw missingView(titleView, R.id.layout_svga);
        }
        ImageView menuIcon = ViewBindings.findChildViewById(titleView, R.id.menu_icon);
        if (menuIcon == null) {
            throw missingView(titleView, R.id.menu_icon);
        }
        ImageView triggerDotIcon = ViewBindings.findChildViewById(titleView, R.id.trigger_dot_icon);
        if (triggerDotIcon == null) {
            throw missingView(titleView, R.id.trigger_dot_icon);
        }
        RelativeLayout triggerLayout = ViewBindings.findChildViewById(titleView, R.id.trigger_layout);
        if (triggerLayout == null) {
            throw missingView(titleView, R.id.trigger_layout);
        }
        if (ViewBindings.findChildViewById(titleView, R.id.trigger_svga) == null) {
            throw missingView(titleView, R.id.trigger_svga);
        }
        TitleMainBinding titleMain = new TitleMainBinding((ConstraintLayout) titleView, addSvga, cityName, imgH5,
                layoutDot, menuIcon, triggerDotIcon, triggerLayout);

        TextView tvLocateTip = ViewBindings.findChildViewById(coreView, R.id.tv_locate_tip);
        if (tvLocateTip == null) {
            throw missingView(coreView, R.id.tv_locate_tip);
        }
        ViewPager viewPager = ViewBindings.findChildViewById(coreView, R.id.view_pager);
        if (viewPager == null) {
            throw missingView(coreView, R.id.view_pager);
        }
        LayoutMainCoreBinding layoutMainCore = new LayoutMainCoreBinding((ConstraintLayout) coreView, adLayout,
                svgaLayout, locateTipsLayout, nullLayout, titleMain, tvLocateTip, viewPager);

        View drawerView = ViewBindings.findChildViewById(view, R.id.layout_main_drawer);
        if (drawerView == null) {
            throw missingView(view, R.id.layout_main_drawer);
        }
        RecyclerView drawerList = (RecyclerView) drawerView;
        LayoutMainDrawerBinding layoutMainDrawer = new LayoutMainDrawerBinding(drawerList, drawerList);
        return new MainBinding(drawerLayout, drawerLayout, layoutMainCore, layoutMainDrawer);
    }

    /**
     * Builds the exception text from the full resource name, e.g. "Missing required view with ID:
     * <package>:id/view_pager".
     */
    private static NullPointerException missingView(View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the gift icon when ad-free or when remote config "main_gift_hide" is true, loads saved
     * places and logs their count, builds the drawer rows, pads the title bar below the status
     * bar, builds the city pages, and shows the H5 entry when remote config supplies a URL.
     */
    @Override
    public final void initViews() {
        if (WeatherApplication.isAdFree()
                || FirebaseRemoteConfig.getInstance().getBoolean("main_gift_hide")) {
            ((MainBinding) binding).layoutMainCore.titleMain.triggerDotIcon.setVisibility(8);
            updateTopPadding();
        }
        // Must exist before populateCities, which clears and fills it.
        cityPages = new ArrayList();
        this.cities = FontProvider.loadLocalPlaces();
        if (cities == null) {
            cities = new ArrayList();
        }
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // With three saved cities the event carries "number" = "3"; an unreadable list counts as 0
        // because it is replaced by an empty one.
        params.put("number", String.valueOf(cities.size()));
        Analytics.getInstance().logWithParams("CITY_NUMBER", 1, params, null);
        drawerItems = new ArrayList();
        drawerItems.add(new DrawerHeaderItem());
        drawerItems.add(new IntPair(R.string.drawer_item_place, R.drawable.order_icon_address));
        drawerItems.add(new IntPair(R.string.drawer_item_remove_ads, R.drawable.order_icon_vip));
        drawerItems.add(new IntPair(R.string.drawer_item_widgets, R.drawable.order_icon_widgets));
        // A null row sits at index 4 between the widgets and rate rows and goes to the adapter as
        // is.
        drawerItems.add(null);
        drawerItems.add(new IntPair(R.string.drawer_item_rate, R.drawable.order_icon_feedback));
        drawerItems.add(new IntPair(R.string.drawer_item_about, R.drawable.order_icon_about));
        drawerItems.add(new IntPair(R.string.drawer_item_share, R.drawable.order_icon_share));
        drawerItems.add(new IntPair(R.string.drawer_item_settings, R.drawable.order_icon_settings));
        this.drawerAdapter = new DrawerAdapter();
        drawerAdapter.items = drawerItems;
        ((MainBinding) binding).layoutMainDrawer.drawerList.setAdapter(this.drawerAdapter);
        ((MainBinding) binding).layoutMainCore.titleMain.root
                .setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        populateCities();

        try {
            // "h5_config" is parsed as a JSON object with "icon" and "url"; the entry appears only
            // when url is non-empty.
            JsonObject object = (JsonObject) FileUtils.fromJson(FirebaseRemoteConfig.getInstance().getString("h5_config"), JsonObject.class);
            String url = "";
            String icon = object == null ? "" : JsonUtils.getString(object, "icon");
            if (object != null) {
                url = JsonUtils.getString(object, "url");
            }

            if (!TextUtils.isEmpty(url)) {
                loadIcon(icon);
                // Set before showH5Entry because showH5Entry calls updateTopPadding, which reads
                // this flag.
                hasH5Entry = true;
                showH5Entry(url);
            }
        } catch (Exception ignored) {
            // The H5 entry is optional; a bad config leaves it hidden.
        }
    }

    /**
     * Left padding in pixels for the city name and dots: 50 while the gift icon shows, plus 50
     * with the H5 icon. Traces: gift and H5 shown gives 100; ad-free without H5 gives 0; ad-free
     * with H5 gives 50.
     */
    public final void updateTopPadding() {
        int padding = WeatherApplication.isAdFree()
                || FirebaseRemoteConfig.getInstance().getBoolean("main_gift_hide") ? 0 : 50;

        if (hasH5Entry) {
            padding += 50;
        }

        ((MainBinding) binding).layoutMainCore.titleMain.cityName.setPadding(padding, 0, 0, 0);
        ((MainBinding) binding).layoutMainCore.titleMain.layoutDot.setPadding(padding, 0, 0, 0);
    }

    /**
     * Clears the locate flags, then asks every enabled location provider for a single update
     * through a fresh CityLocationListener with a CacheStore callback and a timeout task scheduled
     * 5 seconds later. From the home screen it also plays the locate animation and loads the
     * "auto_locate" ad unless ad-free. With no enabled provider it stops updates and reports
     * failure at once.
     */
    public final void startAutoLocate() {
        locateSucceeded = false;
        locateFailed = false;
        locateTipShown = false;
        autoLocating = false;
        interstitialAd = null;
        if (placeManagerActivity == null) {
            ((MainBinding) binding).layoutMainCore.svgaLayout.locateSvga.loadAsset("other/locate.svga", new LocateSvgaListener(this));
            ((MainBinding) binding).layoutMainCore.svgaLayout.locateSvga.play();
            if (!WeatherApplication.isAdFree()) {
                AdLoader2.loadAd(this, "auto_locate", 1, new AutoLocateAdListener(this));
            }
        }

        ToastUtil.show(R.string.locating);
        CityLocationListener helper = new CityLocationListener(this);
        helper.callback = new CacheStore(this, 3);
        helper.delivered = false;
        // getProviders(true) returns only providers that are currently enabled.
        List<String> providers = helper.locationManager.getProviders(true);
        if (providers != null && !providers.isEmpty()) {
            helper.executor.schedule(helper.timeoutTask, 5L, TimeUnit.SECONDS);
            for (String provider : providers) {
                if (helper.locationManager != null) {
                    helper.locationManager.requestSingleUpdate(provider, helper, null);
                }
            }
        } else {
            helper.stopLocationUpdates();
            CacheStore callback = helper.callback;
            if (callback != null) {
                callback.onFailed();
            }
        }
    }

    /**
     * Handles a located CityLocation: logs success, sets the temperature unit once by country,
     * closes the place manager screen if it asked, turns the location into a CityProvider, and if
     * that city is not saved yet stores it, adds its page and dot, selects it, posts a LocateEvent
     * and fades in the locate tips.
     */
    @Override
    public final void onLoaded(Object result) {
        CityLocation weather = (CityLocation) result;
        locateSucceeded = true;
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("result", "success");
        params.put("func", placeManagerActivity == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().logWithParams("HOME_LOCATE_RESULT", 1, params, null);
        currentWeather = weather;
        if (locateTipShown) {
            ((MainBinding) binding).layoutMainCore.svgaLayout.locateSvga.stop();
        }

        // Runs once per install state: after the first success AUTO_SET_TEMPERATURE_UNIT blocks
        // it. Country "us" becomes "US" and stores unit 1; "DE" stores unit 0.
        if (!PreferenceStore2.prefs.getBoolean("AUTO_SET_TEMPERATURE_UNIT", false)) {
            String countryCode = currentWeather.getCountry().getId().toUpperCase();
            if ("US".equals(countryCode.toUpperCase())
                    || "MM".equals(countryCode.toUpperCase())
                    || "LY".equals(countryCode.toUpperCase())
                    || "BZ".equals(countryCode.toUpperCase())
                    || "BS".equals(countryCode.toUpperCase())) {
                PreferenceStore2.putInt(1, "TEMPERATURE_UNIT");
            } else {
                PreferenceStore2.putInt(0, "TEMPERATURE_UNIT");
            }
            PreferenceStore2.putBoolean("AUTO_SET_TEMPERATURE_UNIT", true);
        }

        // The place manager screen is finished and released so a later locate from home does not
        // report "ManagePlaces".
        if (placeManagerActivity != null) {
            placeManagerActivity.finish();
            placeManagerActivity = null;
        }

        ((MainBinding) binding).layoutMainCore.tvLocateTip.setVisibility(View.GONE);
        // Names fall back when empty: city name to the administrative area id, localized name to
        // the English name (also for a single space), and country name to the country id.
        CityProvider city = new CityProvider();
        city.setCityKey(weather.getKey());
        String cityName = weather.getAdministrativeArea().getEnglishName();
        city.setCityName(TextUtils.isEmpty(cityName)
                ? weather.getAdministrativeArea().getId() : cityName);
        String regionName = weather.getLocalizedName();
        city.setLocalizedName(TextUtils.isEmpty(regionName) || "".equals(regionName) || " ".equals(regionName)
                ? weather.getEnglishName() : regionName);
        city.setCountryCode(weather.getCountry().getId());
        String countryName = weather.getCountry().getEnglishName();
        city.setCountryName(TextUtils.isEmpty(countryName)
                ? weather.getCountry().getId() : countryName);
        // Marked primary only when no main city has been set before; the flag is set at the end of
        // this method.
        city.setPrimary(!PreferenceStore2.prefs.getBoolean("KEY_HAS_SET_MAIN_CITY", false));
        city.setLatitude(weather.getGeoPosition().getLatitude());
        city.setLongitude(weather.getGeoPosition().getLongitude());
        this.cities = FontProvider.loadLocalPlaces();
        if (cities == null) {
            cities = new ArrayList();
        }

        // Duplicates are detected by city key; an already saved city is not added again, selected
        // or announced.
        if (!AppUtils.containsCity(cities, city.getCityKey())) {
            AppUtils.addCity(cities, city);
            FontProvider.saveLocalPlaces(cities);

            // With no pages yet populateCities rebuilds everything and hides the empty layout;
            // otherwise one page and one dot are appended.
            if (cityPages.isEmpty()) {
                populateCities();
            } else {
                AppUtils.addCityPage(cityPages, cities, city);
                // Index 1 differs from defaultIndex, so the new dot starts unselected; selectCity
                // then marks the right one.
                addCityDot(1);
                refreshPager();
            }

            selectCity(cities.indexOf(city));
            EventBus.getDefault().post(new LocateEvent(city));
            // Fades the locate tips layout from alpha 0 to 1 over 1000 ms; FadeInListener receives
            // the animation callbacks.
            fadeAnimator = ObjectAnimator.ofFloat(((MainBinding) binding).layoutMainCore.locateTipsLayout.root, "alpha", 0.0F, 1.0F);
            fadeAnimator.setDuration(1000L);
            fadeAnimator.addListener(new FadeInListener(this));
            fadeAnimator.start();
        }

        ProgressState.setLoading(false);
        // Set after any success, so later located cities are not made primary.
        PreferenceStore2.putBoolean("KEY_HAS_SET_MAIN_CITY", true);
    }

    /**
     * Logs the failure with its origin, shows the error toast, and hides the locate tip and
     * animation.
     */
    @Override
    public final void onFailed() {
        locateFailed = true;

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("result", "fail");
        params.put("func", placeManagerActivity == null ? "Main" : "ManagePlaces");

        Analytics.getInstance().logWithParams("HOME_LOCATE_RESULT", 1, params, null);

        ToastUtil.show(R.string.locate_error);
        ((MainBinding) binding).layoutMainCore.tvLocateTip.setVisibility(View.GONE);
        ((MainBinding) binding).layoutMainCore.svgaLayout.locateSvga.stop();
    }

    /**
     * Both permission answers are only logged differently; each clears the place manager reference
     * and starts locating from the home screen.
     */
    @Override
    public final void onPermissionGranted() {
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("result", "yes");
        Analytics.getInstance().logWithParams("HOME_AUTHOR_LOCATE", 1, params, null);

        placeManagerActivity = null;
        startAutoLocate();
    }

    @Override
    public final void onPermissionDenied() {
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("result", "no");
        Analytics.getInstance().logWithParams("HOME_AUTHOR_LOCATE", 1, params, null);

        placeManagerActivity = null;
        startAutoLocate();
    }

    /**
     * Logs a cancelled locate with its origin and hides the locate tip and animation.
     */
    public final void onLocateCancelled() {
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("result", "cancel");
        params.put("func", placeManagerActivity == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().logWithParams("HOME_LOCATE_RESULT", 1, params, null);

        ((MainBinding) binding).layoutMainCore.tvLocateTip.setVisibility(View.GONE);
        ((MainBinding) binding).layoutMainCore.svgaLayout.locateSvga.stop();
    }

    /**
     * With no cities it shows the empty layout with the locate button and an unknown-city title.
     * Otherwise it rebuilds the dots and pages from scratch, selects the first city's id and name,
     * and refreshes the pager.
     */
    public final void populateCities() {
        if (cities == null || cities.isEmpty()) {
            Analytics.getInstance().logWithParams("HOME_LOCATE_SHOW", 1, null, null);
            ((MainBinding) binding).layoutMainCore.nullLayout.root.setVisibility(View.VISIBLE);
            ((MainBinding) binding).layoutMainCore.titleMain.cityName.setText(R.string.unknown_city);
        } else {
            ((MainBinding) binding).layoutMainCore.nullLayout.root.setVisibility(View.GONE);
            // Clearing dots and pages first keeps repeated calls from duplicating them.
            if (((MainBinding) binding).layoutMainCore.titleMain.layoutDot.getChildCount() != 0) {
                ((MainBinding) binding).layoutMainCore.titleMain.layoutDot.removeAllViews();
            }

            if (!cityPages.isEmpty()) {
                cityPages.clear();
            }

            for (int i = 0; i < cities.size(); ++i) {
                // Only dot 0 starts selected. The page flag is true for every page after the
                // first, and for the first only when "NativeApear_type" is true.
                addCityDot(i);
                cityPages.add(LocalPlaceFragment.newInstance((CityProvider) cities.get(i),
                        i != 0 || FirebaseRemoteConfig.getInstance().getBoolean("NativeApear_type")));
            }

            currentCityId = ((CityProvider) cities.get(0)).getCityId();
            String cityName = ((CityProvider) cities.get(0)).getCityName();
            ((MainBinding) binding).layoutMainCore.titleMain.cityName.setText(cityName);
            refreshPager();
        }

    }

    /**
     * Undoes onCreate's EventBus registration and destroys any ads held.
     */
    @Override
    public final void releaseBannerAd() {
        super.releaseBannerAd();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        releaseAds();
    }

    /**
     * Back is ignored while the locate animation or locate tip is visible; otherwise an exit
     * dialog is shown, and leaving goes through dismissExitAndFinish.
     */
    @Override
    public final void onBackPressed() {
        if (((MainBinding) binding).layoutMainCore.svgaLayout.locateSvga.getVisibility() == View.VISIBLE
                || ((MainBinding) binding).layoutMainCore.tvLocateTip.getVisibility() == View.VISIBLE) {
            return;
        }

        ExitDialog dialog = new ExitDialog(this);
        dialog.showListener = new ExitDialogListener(this, 1);
        dialog.show();
    }

    /**
     * Dismisses the dialog and runs the base back handling, bypassing this class's onBackPressed
     * and its dialog.
     */
    public static void dismissExitAndFinish(MainActivity activity, ExitDialog dialog) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.callSuperOnBackPressed();
    }

    /**
     * A static method cannot call super, so this bridge gives dismissExitAndFinish the base back
     * behaviour.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Appends a dot at the end of the row whatever the index; the index only decides the initial
     * selection, true for 0 alone.
     */
    public final void addCityDot(int index) {
        ImageView dot = new ImageView(this);
        dot.setImageResource(R.drawable.main_city_dot);
        dot.setSelected(index == defaultIndex);
        dot.setPadding(7, 0, 0, 0);
        ((MainBinding) binding).layoutMainCore.titleMain.layoutDot.addView(dot);
    }

    /**
     * Creates the adapter once and afterwards only notifies it of changes. The offscreen limit
     * equals the page count so every city fragment stays alive, and each call adds a new
     * PagerLayoutListener.
     */
    public final void refreshPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new CityPagerAdapter(getSupportFragmentManager(), cityPages);
            ((MainBinding) binding).layoutMainCore.viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        ((MainBinding) binding).layoutMainCore.viewPager.setOffscreenPageLimit(cityPages.size());
        ((MainBinding) binding).layoutMainCore.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new PagerLayoutListener(this));
    }

    /**
     * Copies the current header background into the incoming item so a weather update keeps it,
     * puts the item in slot 0 and redraws row 0.
     */
    public final void refreshHeaderItem(DrawerHeaderItem item) {
        item.headerBackground = ((DrawerHeaderItem) drawerItems.get(0)).headerBackground;
        if (drawerItems != null && drawerItems.size() > 0) {
            drawerItems.set(0, item);
        }

        if (drawerAdapter != null) {
            drawerAdapter.notifyItemChanged(0);
        }

    }

    /**
     * When the pager has a single child or index is already current, setCurrentItem would report
     * no selection, so onPageSelected is called directly; otherwise the jump happens without
     * animation.
     */
    public final void selectCity(int index) {
        int selected = ((MainBinding) binding).layoutMainCore.viewPager.getCurrentItem();
        if (((MainBinding) binding).layoutMainCore.viewPager.getChildCount() == 1 || selected == index) {
            onPageSelected(index);
        } else {
            ((MainBinding) binding).layoutMainCore.viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Resets the shared static background to app_light_bg as this screen finishes.
     */
    @Override
    public final void onActivityFinishing() {
        ViewFinder.currentBackground = R.drawable.app_light_bg;
    }

    /**
     * Recomputes the drawer header background from ViewFinder and redraws row 0.
     */
    public final void refreshHeaderIcon() {
        ((DrawerHeaderItem) drawerItems.get(0)).headerBackground = ViewFinder.headerBackground();
        if (drawerAdapter != null) {
            drawerAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Counts a switch only when index differs from currentPage and flags the index for the IDLE
     * check. Once the count exceeds remote "switch_number" it plays the loading animation and
     * shows the "switch" ad unless ad-free, then resets. With "switch_number" 3 the fourth switch
     * gives 4 > 3 and triggers it; an unset key reads as 0, so every switch does.
     */
    public final void switchToPage(int index) {
        if (index != currentPage) {
            currentPage = index;
            switchCount++;
            pageSelectedFlags.put(index, true);
            Analytics.getInstance().logWithParams("SWITCH_CITY_NUMBERS", 1, null, null);
        }

        if (switchCount > FirebaseRemoteConfig.getInstance().getLong("switch_number")) {
            if (!WeatherApplication.isAdFree()) {
                ((MainBinding) binding).layoutMainCore.svgaLayout.loadingSvga.loadAsset("other/loading.svga", new LoadingSvgaListener(this));
                ((MainBinding) binding).layoutMainCore.svgaLayout.loadingSvga.play();
                AdLoader2.showAd(this, "switch", 1, new SwitchAdListener(this));
            }
            switchCount = 0;
        }

    }

    /**
     * Fades the locate tips layout from alpha 1 to 0 over 1000 ms, keeping fadingOut true
     * meanwhile and hiding the layout when the fade ends.
     */
    public final void fadeOutCoverView() {
        fadeAnimator = ObjectAnimator.ofFloat(((MainBinding) binding).layoutMainCore.locateTipsLayout.root, "alpha", 1.0F, 0.0F);
        fadeAnimator.setDuration(1000L);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                fadingOut = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadingOut = false;
                ((MainBinding) binding).layoutMainCore.locateTipsLayout.root.setVisibility(View.GONE);
            }
        });
        fadeAnimator.start();
    }

    /**
     * Empties the ad container, destroys each held ad and nulls its field, so a second call does
     * nothing more.
     */
    public final void releaseAds() {
        ((MainBinding) binding).layoutMainCore.adLayout.adContainer.removeAllViews();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Subscribe
    @SuppressLint("WrongConstant")
    public void onDrawerPlaceEvent(PlaceEvent event) {
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * Applies a place change to cities, cityPages and the dots, then refreshes the pager and
     * selection. ADD appends and selects the new city; DELETE removes the city, its page and dot;
     * SWAP moves one entry; MAIN brings one to the front; CLICK only selects.
     */
    @Subscribe
    public void onPlaceEvent(PlaceChangeEvent event) {
        PlaceAction action = event.action;
        if (action == PlaceAction.ADD) {
            ProgressState.setLoading(false);
            CityProvider city = event.place;
            AppUtils.addCity(cities, city);
            if (cityPages.isEmpty()) {
                populateCities();
            } else {
                AppUtils.addCityPage(cityPages, cities, city);
                addCityDot(1);
                refreshPager();
            }

            selectCity(cities.indexOf(city));
        } else if (action == PlaceAction.DELETE) {
            ProgressState.setLoading(false);
            CityProvider city = event.place;
            // The index is found before removal so the matching page and dot can be removed too.
            int index = AppUtils.indexOfCity(cities, city);
            if (cities != null) {
                cities.remove(city);
            }

            if (index != -1) {
                if (cityPages != null && !cityPages.isEmpty()) {
                    cityPages.remove(index);
                }

                ((MainBinding) binding).layoutMainCore.titleMain.layoutDot.removeViewAt(index);
                refreshPager();
            }

            // Selects the city before the deleted one, or defaultIndex when the first was deleted:
            // deleting index 2 selects 1, deleting index 0 selects 0.
            index = (index == 0) ? defaultIndex : (index - 1);
            selectCity(index);
        } else if (action == PlaceAction.SWAP) {
            // Moves a page by adjacent swaps. Pages [A,B,C,D] with from 0 and to 2 become
            // [B,A,C,D], then [B,C,A,D], so A lands at 2 and the others shift left.
            int from = event.fromIndex;
            int to = event.toIndex;
            AppUtils.moveCity(cities, from, to);
            if (cityPages != null && cityPages.size() >= 2) {
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(cityPages, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(cityPages, i, i - 1);
                    }
                }
            }
            refreshPager();
        } else if (action == PlaceAction.MAIN) {
            // Pages at 0 and index trade places: [A,B,C] with index 2 becomes [C,B,A].
            int index = event.index;
            AppUtils.moveCityToFirst(cities, index);
            if (cityPages != null && cityPages.size() >= 2) {
                Collections.swap(cityPages, 0, index);
            }
            refreshPager();
        } else if (action == PlaceAction.CLICK) {
            int index = event.index;
            selectCity(index);
        }

    }

    /**
     * Hides and releases all ads, redraws drawer row 2, hides the gift icon and recomputes the
     * title padding.
     */
    @Subscribe
    public void onPurchaseEvent(PurchaseEvent action) {
        ((MainBinding) binding).layoutMainCore.adLayout.adContainer.setVisibility(View.GONE);
        releaseAds();

        if (drawerAdapter != null) {
            drawerAdapter.notifyItemChanged(2);
        }

        ((MainBinding) binding).layoutMainCore.titleMain.triggerDotIcon.setVisibility(View.GONE);
        updateTopPadding();
    }

    /**
     * Updates the drawer header with new weather while keeping its background.
     */
    @Subscribe
    public void onWeatherEvent(WeatherEvent event) {
        refreshHeaderItem(event.header);
    }

    /**
     * Shows the H5 icon, opens moreUrl on tap through CancelClickListener, and widens the title
     * padding; callers set hasH5Entry first.
     */
    public final void showH5Entry(String moreUrl) {
        ((MainBinding) binding).layoutMainCore.titleMain.imgH5.setVisibility(View.VISIBLE);
        ((MainBinding) binding).layoutMainCore.titleMain.imgH5.setOnClickListener(
                new CancelClickListener(this, moreUrl, 4));
        updateTopPadding();
    }

    /**
     * Glide is bound to the application context, so the request follows the application lifecycle
     * rather than this activity's.
     */
    public final void loadIcon(String url) {
        ImageView imageView = ((MainBinding) binding).layoutMainCore.titleMain.imgH5;
        // Glide picks the default transformation from the view's scale type, and a Drawable
        // request gets a drawable target.
        Glide.with(getApplicationContext()).load(url).into(imageView);
    }
}
