/*
 * Home screen that shows one weather page per saved city in a ViewPager, with a page-dot row and
 * city name in the title bar and a menu list in a side drawer. createBinding resolves every
 * required view, initData loads the cities and builds the drawer items and pages, and
 * bindListeners then wires clicks and view-model observers, relying on the adapter and view model
 * set by initData and onCreate. The lists cities and pageFragments, the dot views and the drawer
 * header all use page positions as indexes. Scroll callbacks count city switches, and passing a
 * remote-config threshold starts an ad load for non-VIP users.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.torvavel.common.widget.LocateTipsSharp;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.H5Activity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGAImageView;
import kotlin.jvm.internal.Intrinsics;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeFragment extends BaseFragment2<ForecastScreen> implements ViewPager.OnPageChangeListener {
    /**
     * Created once by setupPager; later calls only notify it, since it reads the same
     * pageFragments list.
     */
    public CityPagerAdapter pagerAdapter;
    /**
     * Drawer rows in display order: a DrawerHeaderItem at index 0 that later code casts back via
     * get(0), then IntPair rows with a null entry at index 4.
     */
    public ArrayList drawerItems;
    public DrawerAdapter drawerAdapter;
    /**
     * Taken from the activity's ViewModelStore in onCreate, so it is the activity-scoped instance;
     * bindListeners dereferences it without a check.
     */
    public MainViewModel viewModel;
    /**
     * Saved cities from FontProvider.loadLocalPlaces; index i matches page i and dot i.
     * onPageSelected replaces it with a fresh load, which may be null.
     */
    public List<CityProvider> cities;
    /**
     * One LocalPlaceFragment per city, built in updateCityList. The same list object is handed to
     * pagerAdapter, so clearing and refilling it changes what the adapter serves.
     */
    public ArrayList pageFragments;
    public ObjectAnimator alphaAnimator;
    /**
     * Id of the selected city, set to the first city on rebuild and updated in onPageSelected.
     */
    public String currentCityId;
    /**
     * Ad controller destroyed and cleared in onDestroyView.
     */
    public BaseAdController subscription;
    /**
     * Set in onPause and consumed by the next onResume to reload the current page's ad.
     */
    public boolean isPaused;
    /**
     * True only while the locate-hint fade started by fadeOutHint is running.
     */
    public boolean isHintAnimating;
    /**
     * Distinct page switches counted since it was last reset on passing the remote switch_number
     * threshold.
     */
    public int switchCount = 0;
    /**
     * Page the user was on when the current drag began, also updated by each counted switch; a
     * switch is counted only when the page differs from it.
     */
    public int lastPageIndex = 0;
    /**
     * Pages already counted while the pager was settling; the idle callback removes the mark
     * instead of counting that page again.
     */
    public final LinkedHashMap<Integer, Boolean> pageSwitchedMap = new LinkedHashMap<>();

    /**
     * Inflates fragment_weather_home without a parent and checks every required child in nested
     * lookups. Before each lookup the matching *MissingId variable is set to the id being looked
     * for, so on failure a labeled break reaches the throw for that level's parent and the
     * NullPointerException names the first missing view. Example: with no view_pager,
     * coreMissingId becomes view_pager and break coreCheck lands on the throw that uses mainCore's
     * resources.
     */
    @Override
    public final ForecastScreen createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_weather_home, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) root;
        // Starts at layout_main_core and switches to layout_main_drawer once the core has been
        // found, naming whichever root child is missing.
        int rootMissingId = R.id.layout_main_core;
        View mainCore = ViewBindings.findChildViewById(root, R.id.layout_main_core);
        rootCheck:
        {
            if (mainCore != null) {
                int coreMissingId = R.id.layout_locate_tips;
                View locateTips = ViewBindings.findChildViewById(mainCore, R.id.layout_locate_tips);
                coreCheck:
                {
                    if (locateTips != null) {
                        ConstraintLayout locateTipsRoot = (ConstraintLayout) locateTips;
                        int tipsMissingId = R.id.main_locate_tips;
                        // main_locate_tips and sharp_view are only required to exist; the binding
                        // keeps just the root.
                        if ((TextView) ViewBindings.findChildViewById(locateTips, R.id.main_locate_tips) != null) {
                            tipsMissingId = R.id.sharp_view;
                            if ((LocateTipsSharp) ViewBindings.findChildViewById(locateTips, R.id.sharp_view) != null) {
                                SimpleRootBinding locateTipsBinding = new SimpleRootBinding(locateTipsRoot, 4);
                                coreMissingId = R.id.layout_main_null;
                                View emptyLayout = ViewBindings.findChildViewById(mainCore, R.id.layout_main_null);
                                if (emptyLayout != null) {
                                    int emptyMissingId = R.id.icon;
                                    if ((ImageView) ViewBindings.findChildViewById(emptyLayout, R.id.icon) != null) {
                                        emptyMissingId = R.id.locate_btn;
                                        Button locateButton = (Button) ViewBindings.findChildViewById(emptyLayout, R.id.locate_btn);
                                        if (locateButton != null) {
                                            EmptyCityBinding emptyBinding = new EmptyCityBinding(
                                                    (ConstraintLayout) emptyLayout, locateButton);
                                            coreMissingId = R.id.layout_title_main;
                                            View titleBar = ViewBindings.findChildViewById(mainCore, R.id.layout_title_main);
                                            if (titleBar != null) {
                                                int titleMissingId = R.id.add_svga;
                                                SVGAImageView addSvga = (SVGAImageView) ViewBindings.findChildViewById(titleBar, R.id.add_svga);
                                                if (addSvga != null) {
                                                    titleMissingId = R.id.city_name;
                                                    TextView cityName = (TextView) ViewBindings.findChildViewById(titleBar, R.id.city_name);
                                                    if (cityName != null) {
                                                        titleMissingId = R.id.img_h5;
                                                        ImageView imgH5 = (ImageView) ViewBindings.findChildViewById(titleBar, R.id.img_h5);
                                                        if (imgH5 != null) {
                                                            titleMissingId = R.id.layout_dot;
                                                            LinearLayout dotLayout = (LinearLayout) ViewBindings
                                                                    .findChildViewById(titleBar, R.id.layout_dot);
                                                            if (dotLayout != null) {
                                                                titleMissingId = R.id.layout_svga;
                                                                if ((RelativeLayout) ViewBindings.findChildViewById(titleBar, R.id.layout_svga) != null) {
                                                                    titleMissingId = R.id.menu_icon;
                                                                    ImageView menuIcon = (ImageView) ViewBindings
                                                                            .findChildViewById(titleBar, R.id.menu_icon);
                                                                    if (menuIcon != null) {
                                                                        titleMissingId = R.id.trigger_dot_icon;
                                                                        ImageView triggerDotIcon = (ImageView) ViewBindings
                                                                                .findChildViewById(titleBar, R.id.trigger_dot_icon);
                                                                        if (triggerDotIcon != null) {
                                                                            titleMissingId = R.id.trigger_layout;
                                                                            RelativeLayout triggerLayout = (RelativeLayout) ViewBindings
                                                                                    .findChildViewById(titleBar, R.id.trigger_layout);
                                                                            if (triggerLayout != null) {
                                                                                titleMissingId = R.id.trigger_svga;
                                                                                SVGAImageView triggerSvga = (SVGAImageView) ViewBindings
                                                                                        .findChildViewById(titleBar, R.id.trigger_svga);
                                                                                if (triggerSvga != null) {
                                                                                    TitleMainBinding titleBinding = new TitleMainBinding(
                                                                                            (ConstraintLayout) titleBar, addSvga,
                                                                                            cityName, imgH5, dotLayout, menuIcon,
                                                                                            triggerDotIcon, triggerLayout,
                                                                                            triggerSvga);
                                                                                    ViewPager pager = (ViewPager) ViewBindings
                                                                                            .findChildViewById(mainCore, R.id.view_pager);
                                                                                    if (pager != null) {
                                                                                        MainCoreBinding coreBinding = new MainCoreBinding(
                                                                                                (ConstraintLayout) mainCore,
                                                                                                locateTipsBinding, emptyBinding,
                                                                                                titleBinding, pager, 3);
                                                                                        rootMissingId = R.id.layout_main_drawer;
                                                                                        View drawer = ViewBindings.findChildViewById(root, R.id.layout_main_drawer);
                                                                                        if (drawer != null) {
                                                                                            RecyclerView drawerList = (RecyclerView) drawer;
                                                                                            RecyclerBinding drawerBinding = new RecyclerBinding(
                                                                                                    1, drawerList, drawerList);
                                                                                            return new ForecastScreen(drawerLayout,
                                                                                                    drawerLayout, coreBinding,
                                                                                                    drawerBinding);
                                                                                        }
                                                                                        // The drawer list is missing, so control falls
                                                                                        // through to the root-level throw with rootMissingId
                                                                                        // at layout_main_drawer.
                                                                                        break rootCheck;
                                                                                    }
                                                                                    coreMissingId = R.id.view_pager;
                                                                                    break coreCheck;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when any title-bar child is missing;
                                                // titleMissingId holds the id of the first one that
                                                // failed.
                                                String resourceName = titleBar.getResources()
                                                        .getResourceName(titleMissingId);
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(resourceName));
                                            }
                                            // Reached when the title bar itself is missing, with
                                            // coreMissingId at layout_title_main.
                                            break coreCheck;
                                        }
                                    }
                                    // The empty layout lacks icon or locate_btn, identified by
                                    // emptyMissingId.
                                    String resourceName = emptyLayout.getResources().getResourceName(emptyMissingId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                                // The empty layout itself is missing; coreMissingId is
                                // layout_main_null.
                                break coreCheck;
                            }
                        }
                        // Reached when main_locate_tips or sharp_view is missing inside the locate
                        // tips layout.
                        String resourceName = locateTips.getResources().getResourceName(tipsMissingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                // Also reached when layout_locate_tips itself is missing, since coreMissingId
                // still holds its initial value.
                String resourceName = mainCore.getResources().getResourceName(coreMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = root.getResources().getResourceName(rootMissingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With at least one city it hides the empty layout, rebuilds dots and pages from scratch and
     * binds the pager; with a null or empty list it logs HOME_LOCATE_SHOW, shows the empty layout
     * and sets the unknown-city title. pageFragments must already exist, which initData ensures.
     */
    public final void updateCityList() {
        if (cities != null && !cities.isEmpty()) {
            ((ConstraintLayout) ((EmptyCityBinding) ((ForecastScreen) binding).mainCore.emptyLayout).root)
                    .setVisibility(View.GONE);
            // Old dots are dropped first so that after the loop the dot count equals the city
            // count instead of growing with each rebuild.
            if (((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).dotLayout
                    .getChildCount() != 0) {
                ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).dotLayout
                        .removeAllViews();
            }
            // Clearing rather than replacing the list keeps pagerAdapter pointed at the same
            // object, so setupPager's notifyDataSetChanged sees the new pages.
            if (!pageFragments.isEmpty()) {
                pageFragments.clear();
            }
            // 添加定位城市
            for (int i = 0; i < cities.size(); i++) {
                addCityDot(i);
                // The second argument is true for every page after the first; only the first page
                // takes the NativeApear_type remote flag. Example: three cities give page 0 the
                // flag value and pages 1 and 2 true.
                pageFragments.add(LocalPlaceFragment.newInstance(cities.get(i),
                        i != 0 || FirebaseRemoteConfig.getInstance().getBoolean("NativeApear_type")));
            }
            // The title and currentCityId start from the first city regardless of the pager's
            // current item.
            currentCityId = cities.get(0).getCityId();
            // 更新标题
            String cityName = cities.get(0).getCityName();
            ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).cityName.setText(cityName);
            setupPager();
        } else {
            Analytics.logEvent(
                    "HOME_LOCATE_SHOW", 1, null, null);
            // 显示定位提示
            ((ConstraintLayout) ((EmptyCityBinding) ((ForecastScreen) binding).mainCore.emptyLayout).root)
                    .setVisibility(View.VISIBLE);
            // 标题显示未知
            ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).cityName
                    .setText(R.string.unknown_city);
        }
    }

    @Override
    public void onNoop() {
    }

    @Override
    public final void initData() {
        // VIP users or the main_gift_hide flag hide the gift trigger, and updatePadding then drops
        // the left inset reserved for it.
        if (WeatherApplication.isVip()
                || FirebaseRemoteConfig.getInstance().getBoolean("main_gift_hide")) {
            ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).triggerLayout
                    .setVisibility(View.GONE);
            updatePadding();
        }

        // Created before updateCityList runs below, which clears and fills it.
        pageFragments = new ArrayList<>();
        cities = FontProvider.loadLocalPlaces();
        // A null load is treated as no cities so size() here and the empty check in updateCityList
        // work.
        if (cities == null) {
            cities = new ArrayList<>();
        }
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        // The CITY_NUMBER event carries the city count as a string, for example "3".
        param.put("number", String.valueOf(cities.size()));
        Analytics.getInstance().logWithParams(
                "CITY_NUMBER", 1, param, null);
        // Row order here is the drawer's display order; header logic relies on the header staying
        // at index 0.
        drawerItems = new ArrayList<>();
        drawerItems.add(new DrawerHeaderItem());
        drawerItems.add(new IntPair(R.string.drawer_item_place, R.drawable.order_icon_address));
        drawerItems.add(new IntPair(R.string.drawer_item_remove_ads, R.drawable.order_icon_vip));
        drawerItems.add(new IntPair(R.string.drawer_item_widgets, R.drawable.order_icon_widgets));
        drawerItems.add(null);
        drawerItems.add(new IntPair(R.string.drawer_item_rate, R.drawable.order_icon_feedback));
        drawerItems.add(new IntPair(R.string.drawer_item_about, R.drawable.order_icon_about));
        drawerItems.add(new IntPair(R.string.drawer_item_share, R.drawable.order_icon_share));
        drawerItems.add(new IntPair(R.string.drawer_item_settings, R.drawable.order_icon_settings));
        final DrawerAdapter adapter = new DrawerAdapter();
        adapter.items = drawerItems;
        drawerAdapter = adapter;
        ((RecyclerView) ((ForecastScreen) binding).drawerList.recyclerView)
                .setAdapter(adapter);

        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).root
                .setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        // Builds dots and pages only after pageFragments and the drawer adapter exist.
        updateCityList();

        // 解析 H5 配置
        try {
            // The H5 entry is driven by the h5_config remote JSON; icon and url are read in
            // separate try blocks, so a missing icon leaves an empty URL while a valid url still
            // shows the button.
            JsonObject jsonObject = null;
            String iconUrl = "";
            String h5Url = "";
            String h5config = FirebaseRemoteConfig.getInstance().getString("h5_config");
            jsonObject = (JsonObject) FileUtils.fromJson(h5config, JsonObject.class);
            if (jsonObject != null) {
                try {
                    iconUrl = jsonObject.get("icon").getAsString();
                } catch (Exception ignored) {

                }
            }
            try {
                if (jsonObject != null) {
                    h5Url = jsonObject.get("url").getAsString();
                }
            } catch (Exception ignored) {
            }
            // Without a url the H5 icon keeps its layout visibility; any failure while parsing
            // lands in the outer catch with the same result.
            if (!TextUtils.isEmpty(h5Url)) {
                // 使用 glide 加载
                ImageView imgH5 = ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).imgH5;
                Glide.with(this).load(iconUrl).into(imgH5);
                imgH5.setVisibility(View.VISIBLE);
                // A tap opens the page in the H5 screen.
                final String pageUrl = h5Url;
                // Each tap builds a fresh Intent to H5Activity carrying the captured url under the
                // "url" extra.
                imgH5.setOnClickListener(v -> ActivityLauncher.start(requireActivity(),
                        new Intent(requireActivity(), H5Activity.class).putExtra("url", pageUrl)));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Wires clicks, the drawer listener, the page listener and view-model observers. drawerAdapter
     * and viewModel are dereferenced unchecked, so initData and onCreate must have run first.
     */
    @Override
    public final void bindListeners() {

        drawerAdapter.clickListener = this;

        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).addSvga
                .setOnClickListener(new ClickRouter(this, 5));

        ((ForecastScreen) binding).drawerLayout.addDrawerListener(new DrawerStateListener());
        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).menuIcon
                .setOnClickListener(new ClickHandler3(this, 3));

        ((Button) ((EmptyCityBinding) ((ForecastScreen) binding).mainCore.emptyLayout).locateButton)
                .setOnClickListener(new LocateClickListener(this, 8));

        ((ViewPager) ((ForecastScreen) binding).mainCore.viewPager).addOnPageChangeListener(this);

        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).triggerLayout
                .setOnClickListener(new ViewClickDispatcher(this, 9));

        ((ConstraintLayout) ((SimpleRootBinding) ((ForecastScreen) binding).mainCore.locateTips).root)
                .setOnClickListener(new LocateClickListener(this, 8));

        // Observers are registered with the fragment as lifecycle owner, so they only get updates
        // while it is started and are removed when it is destroyed.
        viewModel.weatherEvents.observe(this, new HeaderObserver(this));

        viewModel.placeEvents.observe(this, new CityObserver(this, 2));

        viewModel.cityList.observe(this, new LocateObserver(this, 1));

        viewModel.purchaseEvents.observe(this, new ErrorObserver(this));

        viewModel.colorEvents.observe(this, new ActionConsumer(this, 1));

        viewModel.forecastEvents.observe(this, new NavigateObserver(this, 1));
    }

    /**
     * Gives the city name and dots a 50-pixel left padding while the gift trigger is visible and 0
     * when the same VIP or main_gift_hide condition hides it.
     */
    public final void updatePadding() {
        int paddingStart = 50;
        if (WeatherApplication.isVip()
                || FirebaseRemoteConfig.getInstance().getBoolean("main_gift_hide")) {
            paddingStart = 0;
        }
        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).cityName
                .setPadding(paddingStart, 0, 0, 0);
        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).dotLayout
                .setPadding(paddingStart, 0, 0, 0);
    }

    /**
     * Appends one dot per call; only position 0 starts selected, and onPageSelected moves the
     * selection later. Padding is 7 pixels on the left.
     */
    public final void addCityDot(int position) {
        ImageView dot = new ImageView(requireActivity());
        dot.setImageResource(R.drawable.main_city_dot);
        dot.setSelected(position == 0);
        dot.setPadding(7, 0, 0, 0);
        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).dotLayout
                .addView(dot);
    }

    /**
     * 左右滑动切换城市
     *
     * @param switchIndex 切换城市的位置
     */
    public final void onCitySwitched(int switchIndex) {
        // A switch counts only when the page differs from lastPageIndex; the counted page is
        // marked in pageSwitchedMap so the idle callback can skip it.
        if (switchIndex != lastPageIndex) {
            lastPageIndex = switchIndex;
            switchCount++;
            pageSwitchedMap.put(switchIndex, Boolean.TRUE);
            Analytics.getInstance().logWithParams(
                    "SWITCH_CITY_NUMBERS", 1, null, null);
        }
        // The threshold test runs on every call, even when nothing was counted. Example: with
        // switch_number 3, the fourth counted switch makes switchCount 4 > 3, a non-VIP user gets
        // the locate animation stopped and a "switch" ad load, and the count returns to 0.
        long switchNumber = FirebaseRemoteConfig.getInstance().getLong("switch_number");
        if (switchCount > switchNumber) {
            if (!WeatherApplication.isVip()) {
                PlaybackListener tp = AppContext.findActivityHost(this);
                if (tp != null) {
                    tp.stopLocateAnimation();
                }
                Analytics.getInstance().logWithParams(
                        "SWITCH_CITY_AD_R", 1, null, null);
                AdLoader2.load(requireActivity(), "switch", 1, new SwitchAdCallback(this));
            }
            // VIP users also have the count reset, just without an ad.
            switchCount = 0;
        }
    }

    /**
     * The first call creates the adapter on the child fragment manager around pageFragments; later
     * calls only notify it of the refilled list.
     */
    public final void setupPager() {
        CityPagerAdapter adapter = pagerAdapter;
        if (adapter == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            CityPagerAdapter newAdapter = new CityPagerAdapter(childFragmentManager);
            newAdapter.fragments = pageFragments;
            pagerAdapter = newAdapter;
            ((ViewPager) ((ForecastScreen) binding).mainCore.viewPager).setAdapter(newAdapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        ((ViewPager) ((ForecastScreen) binding).mainCore.viewPager).setOffscreenPageLimit(
                pageFragments.size());

        ((ViewPager) ((ForecastScreen) binding).mainCore.viewPager).getViewTreeObserver().
                addOnGlobalLayoutListener(new PagerLayoutListener(this));
    }

    /**
     * Shows a page without animation. ViewPager does not report selecting the item it already
     * shows, so when the target is current, or the pager has one child, onPageSelected is called
     * directly to run the page updates.
     */
    public final void switchPage(int position) {
        ViewPager pager = (ViewPager) ((ForecastScreen) binding).mainCore.viewPager;
        int currentPosition = pager.getCurrentItem();
        if (pager.getChildCount() == 1
                || currentPosition == position) {
            onPageSelected(position);
        } else {
            pager.setCurrentItem(position, false);
        }
    }

    /**
     * Mutes the host when the shared current background is the light one; the argument itself only
     * sets the title bar background, so callers must update ViewFinder.currentBackground first, as
     * onPageSelected does.
     */
    public final void applyBackground(int backgroundRes) {
        boolean isLightBg = ViewFinder.currentBackground == R.drawable.app_light_bg;
        PlaybackListener tp = AppContext.findActivityHost(this);
        if (tp != null) {
            tp.setMuted(isLightBg);
        }
        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).root
                .setBackgroundResource(backgroundRes);
    }

    /**
     * Fades the locate tips from opaque to transparent over 1000 ms, flagging isHintAnimating for
     * the duration, and at the end sets it GONE so the invisible view no longer takes space or
     * taps.
     */
    public final void fadeOutHint() {
        alphaAnimator = ObjectAnimator.ofFloat(
                (ConstraintLayout) ((SimpleRootBinding) ((ForecastScreen) binding).mainCore.locateTips).root,
                "alpha", 1f, 0f);
        alphaAnimator.setDuration(1000);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isHintAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isHintAnimating = false;
                ((ConstraintLayout) ((SimpleRootBinding) ((ForecastScreen) binding).mainCore.locateTips).root)
                        .setVisibility(View.GONE);
            }
        });
        alphaAnimator.start();
    }

    /**
     * Replaces the drawer header with item while keeping the existing header's background, then
     * refreshes row 0 only. drawerItems needs a header at index 0 when this is called.
     */
    public final void updateHeaderItem(DrawerHeaderItem item) {
        item.headerBackground = ((DrawerHeaderItem) drawerItems.get(0)).headerBackground;
        if (drawerItems != null && !drawerItems.isEmpty()) {
            drawerItems.set(0, item);
        }
        if (drawerAdapter != null) {
            drawerAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Fetches MainViewModel from the activity's store, factory and creation extras under the
     * DefaultKey prefix plus canonical name, the same key ViewModelProvider.get(Class) uses, so
     * this fragment shares the activity's instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity activity = requireActivity();
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        String qualifiedName = MainViewModel.class.getCanonicalName();
        // Anonymous and local classes have no canonical name and so cannot form the key.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                MainViewModel.class);
    }

    /**
     * Each resume clears the notification tip: hides the info tips in both remote views when
     * content views exist, blanks tipText, cancels notification id 0 and refreshes the
     * notification and widgets.
     */
    @Override
    public void onResume() {
        super.onResume();
        WeatherNotification widgetHelper = WeatherNotification.getInstance(requireActivity());
        RemoteViews widgetView = widgetHelper.contentViews;
        if (widgetView != null) {
            WeatherNotification.hideInfoTips(widgetView);
            WeatherNotification.hideInfoTips(widgetHelper.headViews);
        }
        widgetHelper.tipText = "";
        ((NotificationManager) widgetHelper.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
        widgetHelper.refreshViews();
        WidgetUpdateManager.getInstance(requireActivity()).update();
        // Only after a pause, the page at the pager's current item gets its ad retry count reset
        // and its first native ad reloaded.
        if (isPaused) {
            isPaused = false;
            int position = ((ViewPager) ((ForecastScreen) binding).mainCore.viewPager).getCurrentItem();
            if (pageFragments != null && !pageFragments.isEmpty()) {
                LocalPlaceFragment fragment =
                        (LocalPlaceFragment) pageFragments.get(position);
                // 重置广告重试次数
                fragment.loadRetries = 0;
                fragment.loadFirstNativeAd(true);
            }
        }
        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).triggerSvga.G5D();
        ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).addSvga.G5D();
    }

    /**
     * Marks the pause for onResume and resets the shared background to the light one, which
     * applyBackground's mute check reads.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        ViewFinder.currentBackground = R.drawable.app_light_bg;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad controller and clears the field so a later onDestroyView does not
        // destroy it twice.
        if (subscription != null) {
            subscription.destroyAd();
            subscription = null;
        }
    }

    /**
     * Tracks one swipe across scroll states. Example: dragging from page 0 to 1 records 0 on
     * DRAGGING, counts page 1 and marks it on SETTLING, then on IDLE finds the mark, removes it
     * and returns. A drag that snaps back ends on IDLE with no mark, and onCitySwitched then sees
     * the unchanged page and counts nothing.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (ViewPager.SCROLL_STATE_DRAGGING == state) {
            // 记录当前切换的城市
            lastPageIndex = ((ViewPager) ((ForecastScreen) binding).mainCore.viewPager).getCurrentItem();
        } else if (ViewPager.SCROLL_STATE_SETTLING == state) {
            onCitySwitched(
                    ((ViewPager) ((ForecastScreen) binding).mainCore.viewPager).getCurrentItem());
        } else if (ViewPager.SCROLL_STATE_IDLE == state) {
            int curPosition = ((ViewPager) ((ForecastScreen) binding).mainCore.viewPager)
                    .getCurrentItem();
            if (Boolean.TRUE.equals(pageSwitchedMap.get(curPosition))) {
                pageSwitchedMap.remove(curPosition);
                return;
            }
            // Not counted during settling, so it is checked here; onCitySwitched still ignores it
            // if the page did not change.
            onCitySwitched(curPosition);
            pageSwitchedMap.remove(curPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    /**
     * Updates everything tied to the selected position: reloads the page's first native ad,
     * records the city id, moves dot selection, refreshes title and drawer header from a fresh
     * city load, and applies the page's background. Each step checks position against its own
     * list, so a position beyond a list skips that step.
     */
    @Override
    public void onPageSelected(int position) {
        if (pageFragments != null && !pageFragments.isEmpty()) {
            if (position < pageFragments.size()) {
                LocalPlaceFragment fragment =
                        (LocalPlaceFragment) pageFragments.get(position);
                fragment.loadFirstNativeAd(true);
            }
        }
        if (cities != null && !cities.isEmpty() && position < cities.size()) {
            // 记录当前选中的城市 cityId
            currentCityId = cities.get(position).getCityId();
        }
        int childCount = ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).dotLayout
                .getChildCount();
        // Selects only the dot at position; a position past the dots leaves none selected.
        for (int i = 0; i < childCount; i++) {
            ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).dotLayout
                    .getChildAt(i).setSelected(i == position);
        }
        // Reloading from storage means the title and header use current city data, but cities may
        // now be null, hence the checks below.
        cities = FontProvider.loadLocalPlaces();
        if (cities != null && !cities.isEmpty() && position < cities.size()) {
            // 更新当前城市信息
            CityProvider city = cities.get(position);
            // 标题显示
            String cityName = city.getCityName();
            ((TitleMainBinding) ((ForecastScreen) binding).mainCore.titleBar).cityName.setText(cityName);
            // 抽屉位置的天气状况
            DrawerHeaderItem item = (DrawerHeaderItem) drawerItems.get(0);
            item.cityName = cityName;
            // The header icon comes from the condition code, sunrise, sunset and time zone, and
            // the temperature text is handed to a TextSetter on the item rather than returned.
            item.weatherIcon = WeatherUtils2.getWeatherIconId(city.getConditionCode(), city.getSunrise(),
                    city.getSunset(), city.getTimeZone(), 0);
            WeatherHelper.formatTemperature(city.getTemperature(),
                    new TextSetter(item, 1));
            item.timeZone = city.getTimeZone();
            // Passing the header back in keeps its own background and redraws row 0.
            updateHeaderItem(item);
        }

        // The page fragment's backgroundRes becomes the shared current background before
        // applyBackground, so the mute check sees the new value.
        if (pageFragments != null && !pageFragments.isEmpty() && cities != null && position < cities.size()) {
            LocalPlaceFragment fragment =
                    (LocalPlaceFragment) pageFragments.get(position);
            int backgroundRes = fragment.backgroundRes;
            ViewFinder.currentBackground = backgroundRes;
            applyBackground(backgroundRes);
            ((DrawerHeaderItem) drawerItems.get(0)).headerBackground = ViewFinder.headerBackground();
            if (drawerAdapter != null) {
                drawerAdapter.notifyItemChanged(0);
            }
        }
    }
}
