/*
 * Shows the weather page for one saved place. It builds its view binding from the layout by hand,
 * fills each card with placeholder rows, and starts requests for current conditions, daily and
 * hourly forecasts, life indices, active storms, alerts and the horoscope. The inner callback
 * classes write results into the section objects created in setupViews and into shared flags, so a
 * card that needs two answers renders only when the second one lands, whichever order they come
 * in. When this fragment's key matches the first stored place, results are also saved to
 * preferences and the repository, and the home-screen widgets are told to update. EventBus events
 * for settings, purchases, place changes and horoscope picks re-bind the affected cards from data
 * already held.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.torvavel.common.widget.MarqueeTextView;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.widget.HourlyForecastView;
import com.torvavel.forecast.widget.SunView;
import com.torvavel.forecast.widgets.appwidget.WidgetOneLeftTemper;
import com.torvavel.forecast.widgets.appwidget.WidgetOneRightTemper;
import com.torvavel.forecast.widgets.appwidget.WidgetThreeMerge;
import com.torvavel.forecast.widgets.appwidget.WidgetThreeSplit;
import com.torvavel.forecast.widgets.appwidget.WidgetTwoMiddleIcon;
import com.torvavel.forecast.widgets.appwidget.WidgetTwoRightIcon;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.opensource.svgaplayer.SVGAImageView;
import com.weather.free.forecast.dailyweather.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Call order matters. setupViews creates every section object that bindListeners and the callbacks
 * dereference. It also reads place and apiKey from the arguments, and without those loadAllData
 * stops right after the ad step. The fragment is also its own pull-to-refresh listener and an
 * EventBus subscriber.
 */
public class LocalPlaceFragment extends BaseBindingFragment<ForecastSource> implements SwipeRefreshLayout.OnRefreshListener, Marker5 {
    /**
     * 50 dp converted to pixels once, when the class loads, using the density at that moment.
     */
    public static final int refreshThreshold = DensityUtil.dpToPx(50.0F);
    public String apiKey;
    public WeatherUpdater detailsSection;
    public HoroscopeFragment horoscopeSection;
    /**
     * currentLoaded and forecastLoaded are set by the current-conditions callback and the hourly
     * callback. Each callback redraws the hourly card only when the other flag is already set, so
     * the redraw happens once both answers exist, in either order.
     */
    public boolean currentLoaded;
    public boolean forecastLoaded;
    public String placeCode;
    public HourlyForecastUpdater hourlySection;
    public DailySection dailySection;
    public CityProvider place;
    public int scrollOffset;
    /**
     * bannerLoaded turns true once the alert request answers, whether it succeeds or fails.
     * contentVisible is true after a failure and false after a success. Together with dailyFailed,
     * they decide when the daily banner appears: only after daily data is stored and the alert
     * request has failed.
     */
    public boolean bannerLoaded;
    public HurricaneSection hurricaneSection;
    public boolean weatherLoaded;
    public boolean contentVisible;
    /**
     * The last daily forecast result. It stays null until DailyForecastCallback runs, and it is
     * read by refreshPlace, by onDialogEvent and by the alert failure path.
     */
    public AirQualityData weatherData;
    public WeatherDataFiller widgetSection;
    /**
     * Set to true by DailyForecastCallback.onLoaded once daily data is stored. Nothing here sets
     * it on a failure. NoticeCallback.onFailed reads it together with weatherData.
     */
    public boolean dailyFailed;
    /**
     * The native ad being shown. It is destroyed and set to null in onDestroyView and on a
     * purchase event.
     */
    public AdBase adView;
    /**
     * Set only by newInstance and passed to loadFirstNativeAd as backupReload, so only a fragment
     * created with true ever requests the native ad.
     */
    public boolean isCurrentLocation;
    public CurrentConditions currentConditions;
    public TreeNode indicesSection;
    /**
     * Both coordinates stay at -1 until setupViews copies them from the place. bindListeners
     * captures whatever values are present when it runs.
     */
    public double latitude = -1.0;
    public double longitude = -1.0;
    public int backgroundRes = R.drawable.app_light_bg;
    /**
     * Counts failed native-ad loads. A success sets it to 2, and loadFirstNativeAd requests only
     * while it is below 2. After one success or two failures, this fragment loads no further ad,
     * even on pull to refresh.
     */
    public int loadRetries = 0;

    /**
     * The place travels in the arguments bundle under "place_bean" and is read back in setupViews.
     * isCurrentLocation is stored only on the instance, not in the bundle.
     */
    public static LocalPlaceFragment newInstance(CityProvider cityProvider, boolean isCurrentLocation) {
        LocalPlaceFragment fragment = new LocalPlaceFragment();
        fragment.isCurrentLocation = isCurrentLocation;
        Bundle args = new Bundle();
        args.putSerializable("place_bean", cityProvider);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 查找子视图，缺失时抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View parent, int id) {
        // findChildViewById searches the descendants of parent for the id. On a miss, the
        // exception message carries the full resource name, so the mismatched layout id can be
        // spotted directly.
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast is unchecked because of type erasure. If the found view is not a T, the
        // ClassCastException is raised at the assignment in the caller, not here.
        return (T) child;
    }

    @Override
    public final RootViewProvider inflateBinding() {
        // Inflated with a null parent and attachToRoot false. Without a parent, no layout params
        // are generated from the root tag's layout attributes at this point.
        View view = getLayoutInflater().inflate(R.layout.fragment_local_place, null, false);
        // Each card is looked up under its own root and wrapped in a small binding object. Those
        // objects are then gathered into one ForecastSource, which every section and callback
        // reaches through the binding field.
        ComposeView composeView = requireView(view, R.id.compose_view_earthquake);
        SVGAImageView downSvga = requireView(view, R.id.down_svga);

        View dailyRoot = requireView(view, R.id.fragment_item_daily);
        RecyclerView dailyRv = requireView(dailyRoot, R.id.daily_rv);
        TextView dailyMore = requireView(dailyRoot, R.id.more_forecast_btn);
        // Calls whose result is dropped still check that the id exists. A layout lacking more_icon
        // or similar views fails here, at inflation, rather than later at use.
        requireView(dailyRoot, R.id.more_icon);
        DailyCardBinding daily = new DailyCardBinding((ConstraintLayout) dailyRoot, dailyRv, dailyMore);

        // The details card's root is itself the RecyclerView, so the same view is passed both as
        // root and as list. The indices and sun cards follow the same pattern below.
        RecyclerView detailsRv = (RecyclerView) requireView(view, R.id.fragment_item_details);
        DetailsCardBinding details = new DetailsCardBinding(detailsRv, detailsRv);

        // 星座
        View horoscopeRoot = requireView(view, R.id.fragment_item_horoscope);
        // The horoscope card has two nested parts: a choose layout with a list and left and right
        // side bindings, and a select layout holding the four rating bars, the date, the name and
        // the more button.
        View chooseRoot = requireView(horoscopeRoot, R.id.layout_horoscope_choose);
        RecyclerView horoscopeRv = requireView(chooseRoot, R.id.horoscope_rv);
        requireView(chooseRoot, R.id.horoscope_title);
        View leftRoot = requireView(chooseRoot, R.id.layout_horoscope_choose_left);
        ImageView leftIcon = requireView(leftRoot, R.id.left_icon);
        SVGAImageView leftSvga = requireView(leftRoot, R.id.left_svga);
        HoroscopeLeftBinding left = new HoroscopeLeftBinding((ConstraintLayout) leftRoot, leftIcon, leftSvga);
        View rightRoot = requireView(chooseRoot, R.id.layout_horoscope_choose_right);
        ImageView rightIcon = requireView(rightRoot, R.id.right_icon);
        SVGAImageView rightSvga = requireView(rightRoot, R.id.right_svga);
        HoroscopeRightBinding right = new HoroscopeRightBinding((ConstraintLayout) rightRoot, rightIcon, rightSvga);
        requireView(chooseRoot, R.id.xz_icon_left);
        requireView(chooseRoot, R.id.xz_icon_right);
        GroupBinding choose = new GroupBinding((ConstraintLayout) chooseRoot, horoscopeRv, left, right, 3);
        View selectRoot = requireView(horoscopeRoot, R.id.layout_horoscope_select);
        RatingBar financeRb = requireView(selectRoot, R.id.finance_rb);
        requireView(selectRoot, R.id.finance_title);
        RatingBar healthRb = requireView(selectRoot, R.id.health_rb);
        requireView(selectRoot, R.id.health_title);
        ImageView chooseIcon = requireView(selectRoot, R.id.horoscope_choose_icon);
        TextView horoscopeDate = requireView(selectRoot, R.id.horoscope_date);
        ImageView horoscopeIcon = requireView(selectRoot, R.id.horoscope_icon);
        TextView horoscopeName = requireView(selectRoot, R.id.horoscope_name);
        RatingBar hustleRb = requireView(selectRoot, R.id.hustle_rb);
        requireView(selectRoot, R.id.hustle_title);
        requireView(selectRoot, R.id.icon);
        View selectLine = requireView(selectRoot, R.id.line);
        RatingBar loveRb = requireView(selectRoot, R.id.love_rb);
        requireView(selectRoot, R.id.love_title);
        TextView selectMore = requireView(selectRoot, R.id.more_btn);
        HoroscopeSelectBinding select = new HoroscopeSelectBinding((ConstraintLayout) selectRoot, financeRb,
                healthRb, chooseIcon, horoscopeDate, horoscopeIcon, horoscopeName, hustleRb, selectLine, loveRb,
                selectMore);
        HoroscopeCardBinding horoscope = new HoroscopeCardBinding((ConstraintLayout) horoscopeRoot, choose, select);

        View hourlyRoot = requireView(view, R.id.fragment_item_hourly);
        HourlyForecastView hourlyView = requireView(hourlyRoot, R.id.hourly_view);
        View hourlyLine = requireView(hourlyRoot, R.id.line);
        TextView hourlyMore = requireView(hourlyRoot, R.id.more_forecast_btn);
        requireView(hourlyRoot, R.id.more_icon);
        HourlyCardBinding hourly = new HourlyCardBinding((ConstraintLayout) hourlyRoot, hourlyView, hourlyLine,
                hourlyMore, 0);

        View hurricaneRoot = requireView(view, R.id.fragment_item_hurricane);
        View divider = requireView(hurricaneRoot, R.id.divider);
        Button hurricaneMore = requireView(hurricaneRoot, R.id.hurricane_more_btn);
        RecyclerView hurricaneRv = requireView(hurricaneRoot, R.id.hurricane_rv);
        requireView(hurricaneRoot, R.id.title);
        HurricaneCardBinding hurricane = new HurricaneCardBinding((ConstraintLayout) hurricaneRoot, divider,
                hurricaneMore, hurricaneRv);

        RecyclerView indicesRv = (RecyclerView) requireView(view, R.id.fragment_item_indices);
        IndicesCardBinding indices = new IndicesCardBinding(indicesRv, indicesRv);

        View radarRoot = requireView(view, R.id.fragment_item_radar);
        requireView(radarRoot, R.id.more_forecast_btn);
        LinearLayout moreLayout = requireView(radarRoot, R.id.more_layout);
        requireView(radarRoot, R.id.radar_icon);
        ConstraintLayout trialLayout = requireView(radarRoot, R.id.radar_trial_layout);
        requireView(radarRoot, R.id.radar_unblock_title);
        Button unlockButton = requireView(radarRoot, R.id.unlock_btn);
        GroupBinding radar = new GroupBinding((ConstraintLayout) radarRoot, moreLayout, trialLayout, unlockButton, 1);

        SunView sunView = (SunView) requireView(view, R.id.fragment_item_sun_view);
        SunCardBinding sun = new SunCardBinding(sunView, sunView);

        View weatherRoot = requireView(view, R.id.fragment_item_weather);
        // The alert container sits inside the weather card. NoticeCallback later fills it with a
        // ViewFlipper.
        View alertRoot = requireView(weatherRoot, R.id.fragment_item_alter);
        AlertContainerBinding alert = new AlertContainerBinding((ConstraintLayout) alertRoot);
        LinearLayout signLayout = requireView(weatherRoot, R.id.layout_sign);
        MarqueeTextView maxTemp = requireView(weatherRoot, R.id.max_temp_tv);
        MarqueeTextView minTemp = requireView(weatherRoot, R.id.min_temp_tv);
        TextView temperature = requireView(weatherRoot, R.id.temperature_tv);
        TextView unit = requireView(weatherRoot, R.id.unit_tv);
        MarqueeTextView weatherText = requireView(weatherRoot, R.id.weather_tv);
        requireView(weatherRoot, R.id.wind_iv);
        MarqueeTextView wind = requireView(weatherRoot, R.id.wind_tv);
        WeatherCardBinding weather = new WeatherCardBinding((ConstraintLayout) weatherRoot, alert, signLayout,
                maxTemp, minTemp, temperature, unit, weatherText, wind);

        // 小部件
        View widgetRoot = requireView(view, R.id.fragment_item_widget);
        Button addButton = requireView(widgetRoot, R.id.add_btn);
        ImageView closeIcon = requireView(widgetRoot, R.id.close_iv);
        LinearLayout dotLayout = requireView(widgetRoot, R.id.dot_layout);
        View widgetLine = requireView(widgetRoot, R.id.line);
        Button widgetMore = requireView(widgetRoot, R.id.more_btn);
        RecyclerView widgetRv = requireView(widgetRoot, R.id.widget_rv);
        requireView(widgetRoot, R.id.widget_tv);
        WidgetCardBinding widget = new WidgetCardBinding((ConstraintLayout) widgetRoot, addButton, closeIcon,
                dotLayout, widgetLine, widgetMore, widgetRv);

        View adRoot = requireView(view, R.id.layout_ad_content);
        AdContainerBinding adContainer = new AdContainerBinding((LinearLayout) adRoot, 3);
        LinearLayout mainLayout = requireView(view, R.id.layout_main);
        // The layout's root element must be the SwipeRefreshLayout, or this cast throws. It is
        // passed to ForecastSource twice: once as the root and once as refreshLayout.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
        NestedScrollView scrollView = requireView(view, R.id.scroll_view);
        SVGAImageView weatherSvga = requireView(view, R.id.weather_svga);
        return new ForecastSource(refreshLayout, composeView, downSvga, daily, details, horoscope, hourly, hurricane,
                indices, radar, sun, weather, widget, adContainer, mainLayout, refreshLayout, scrollView, weatherSvga);
    }

    /**
     * Nothing is requested for VIP users, or when the remote boolean MainNa_Show is true. With
     * backupReload false the method does nothing at all. With true, each failure bumps loadRetries
     * and calls back in, e.g. 0 → request fails → 1 → request fails → 2 → stop.
     */
    public final void loadFirstNativeAd(boolean backupReload) {
        if (WeatherApplication.isVip()) return;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        boolean isAdDisabled = remoteConfig.getBoolean("MainNa_Show");
        if (isAdDisabled) return;

        final boolean _backup = backupReload;
        if (loadRetries < 2 && backupReload)
            AdLoader2.load(getActivity(), "first_native", 0, new EventListener4() {
                @Override
                public final void onResult(AdController adRes, Boolean adOld) {
                    // A result that is not an AdBase is ignored. It is neither counted as a
                    // failure nor retried.
                    if (adRes instanceof AdBase) {
                        adView = (AdBase) adRes;

                        // While the fragment is being removed, the ad is kept in adView but not
                        // shown, and loadRetries is left unchanged.
                        if (!isRemoving()) {
                            adView.showAd((LinearLayout) binding.adContainer.delegate);
                            ((LinearLayout) binding.adContainer.delegate).setVisibility(View.VISIBLE);
                            // Setting the counter to 2 stops any further load from later refreshes
                            // of this fragment.
                            loadRetries = 2;
                        }
                    }
                }

                @Override
                public final void onError(AdError2 errorCode) {
                    loadRetries++;
                    loadFirstNativeAd(_backup);
                }
            });
    }

    @Override
    public final void loadAllData() {
        loadFirstNativeAd(isCurrentLocation);

        // The ad attempt above runs even before the place is known. Every request below needs
        // place and apiKey, and only setupViews sets them from the arguments.
        if (place == null || apiKey == null) return;
        CurrentConditionsCallback currentCallback = new CurrentConditionsCallback();
        // Each URL carries the locale tag, the place's apiKey, a millisecond timestamp as ts, and
        // a hash built from that same timestamp as c. Both parameters must therefore come from one
        // captured value, which is why each request takes its own fresh time.
        long currentTime = System.currentTimeMillis();
        String endpoint = DensityUtil.getWeatherDomain() + "current_conditions?d=true&lan=" + SystemUtils.getLocaleTag()
                + "&key=" + apiKey + "&ts=" + currentTime + "&c=" + CipherHelper.buildHashKey(currentTime);
        // The answer comes back through CurrentConditionsCallback.onLoaded. A failure goes to its
        // empty onFailed, so the card keeps what it showed.
        WeatherManager.getInstance().fetchWeather(new RequestCallback(currentCallback, 2), endpoint);

        // Radar visibility is re-evaluated on every load, including pull to refresh.
        RadarLayoutHelper.updateRadarVisibility(binding);

        // 分发请求每日预报
        DailyForecastCallback dailyCallback = new DailyForecastCallback();
        long dailyTime = System.currentTimeMillis();
        String dailyUrl = DensityUtil.getWeatherDomain() + "forecasts_daily_day?d=true&lan=" + SystemUtils.getLocaleTag()
                + "&key=" + apiKey + "&ts=" + dailyTime + "&c=" + CipherHelper.buildHashKey(dailyTime) + "&day=10";
        // The daily answer replaces the three placeholder rows in DailyForecastCallback and also
        // feeds the details air-quality row and the widget preview.
        WeatherManager.getInstance().fetchWeather(new ForecastRequestCallback(dailyCallback, 0), dailyUrl);

        // 分发请求逐小时天气
        HourlyForecastCallback forecastCallback = new HourlyForecastCallback();
        // The hourly loader builds its own request from apiKey. Results arrive in
        // HourlyForecastCallback.
        HourlyForecastUpdater.loadHourlyForecasts(apiKey, forecastCallback);

        // 分发请求生活指数
        IndicesCallback indicesCallback = new IndicesCallback();
        long indicesTime = System.currentTimeMillis();
        String indicesUrl = DensityUtil.getWeatherDomain() + "indices_daily_1day?d=true&lan=" + SystemUtils.getLocaleTag()
                + "&key=" + apiKey + "&ts=" + indicesTime + "&c=" + CipherHelper.buildHashKey(indicesTime);
        WeatherManager.getInstance().fetchWeather(new IndicesUpdater(indicesCallback), indicesUrl);

        // 分发请求活跃台风数据
        HurricaneCallback hurricaneCallback = new HurricaneCallback();
        long stormTime = System.currentTimeMillis();
        // This storm list URL carries no place key or locale, only ts and its matching hash.
        // HurricaneCallback then requests each storm's history separately.
        String stormUrl = DensityUtil.getWeatherDomain() + "tropical_storms_current?c="
                + CipherHelper.buildHashKey(stormTime) + "&ts=" + stormTime;
        WeatherManager.getInstance().fetchWeather(new ActiveSearchCallback(hurricaneCallback), stormUrl);

        BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeBlock(2, null));

        // 分发请求预警
        NoticeLoader.loadNotices(apiKey, new NoticeCallback());

        // 星座运势
        HoroscopeFragment horoscope = horoscopeSection;
        if (horoscope != null) {
            // Fortune_apear holds JSON parsed into FortuneConfig. The horoscope proceeds only when
            // it parses, its mode is 1, and its non-empty locale list contains the upper-cased
            // locale tag. Otherwise the horoscope card is left as it is.
            String modeConfig = FirebaseRemoteConfig.getInstance().getString("Fortune_apear");
            String localeTag = SystemUtils.getLocaleTag().toUpperCase();

            FortuneConfig config = (FortuneConfig) FileUtils.fromJson(modeConfig, FortuneConfig.class);
            if (config != null) {
                int fortuneAppear = config.getMode();
                List<String> locales = config.getLocales();
                if (locales != null && !locales.isEmpty() && fortuneAppear == 1 && locales.contains(localeTag)) {
                    // today is compared with the stored CURRENT_HOROSCOPE_DATE. On a match, the
                    // cached CURRENT_HOROSCOPE JSON is used with no network call, and an empty or
                    // unparsable cache hides the card instead.
                    String today = AppContext.toDateKey(AppContext.getCurrentField(5));
                    if (today.equals(PreferenceStore2.prefs.getString("CURRENT_HOROSCOPE_DATE", ""))) {
                        ArrayList cached = FileUtils.fromJsonList(HoroscopeResponse.class,
                                PreferenceStore2.prefs.getString("CURRENT_HOROSCOPE", ""));
                        horoscope.items = cached;
                        if (cached != null && !cached.isEmpty()) {
                            horoscope.refresh();
                        } else {
                            HoroscopeFragment.hideContent(horoscope.binding);
                        }
                    } else {
                        // 十分钟内不重复请求
                        long lastRequest = horoscope.lastUpdateTime;
                        // Uses elapsedRealtime, so wall-clock changes do not affect the wait, and
                        // a zero lastUpdateTime lets the first request through. Example: last
                        // request at 1,000,000 ms and now at 1,400,000 ms gives 400,000, below
                        // 600,000, so nothing is fetched.
                        if (lastRequest == 0L || android.os.SystemClock.elapsedRealtime() - lastRequest >= 600000L) {
                            WeatherManager manager = WeatherManager.getInstance();
                            String horoscopeUrl = DensityUtil.buildFortuneUrl(today);
                            manager.fetchWeather(new HoroscopeResponseCallback(horoscope), horoscopeUrl);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setupViews() {
        // Guarded because registering the same subscriber twice makes EventBus throw. onCreate
        // also registers, and onDestroyView unregisters, so a recreated view registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WeatherUpdater details = new WeatherUpdater();
        details.items = new ArrayList<>();
        detailsSection = details;

        DailySection daily = new DailySection();
        daily.items = new ArrayList<>();
        dailySection = daily;

        HourlyForecastUpdater hourly = new HourlyForecastUpdater();
        // -1 means no hourly entry has matched the current hour yet. HourlyForecastCallback
        // overwrites it.
        hourly.editIndex = -1;
        hourly.hourlyItems = new ArrayList<>();
        hourlySection = hourly;

        TreeNode indices = new TreeNode();
        indices.children = new ArrayList<>();
        indicesSection = indices;

        // 星座
        HoroscopeFragment horoscope = new HoroscopeFragment();
        horoscope.tabIndex = 0;
        horoscope.binding = binding;
        // Restores the last chosen sign from preferences, or -1 when none has been saved.
        horoscope.selectedIndex = PreferenceStore2.prefs.getInt("CURRENT_HOROSCOPE_POSITION", -1);
        horoscopeSection = horoscope;

        HurricaneSection hurricane = new HurricaneSection();
        hurricane.loadedCount = 0;
        hurricane.totalCount = 0;
        hurricane.items = new ArrayList<>();
        hurricaneSection = hurricane;

        // 小部件
        WeatherDataFiller filler = new WeatherDataFiller();
        filler.forecastSource = binding;
        WeatherInfo info = new WeatherInfo();
        // The preview's target object starts with these fixed values and the current time. The
        // widget adapter is given this same object.
        info.timestamp = System.currentTimeMillis();
        info.highTemperature = 1000.0;
        info.value = "NaN";
        info.lowTemperature = 1000.0;
        info.temperature = 1000.0;
        filler.target = info;
        boolean checkWidget = true;
        boolean isAttachWidget = false;
        // Pin requests need API 26 or higher. Below that, checkWidget stays true and the widget
        // card is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager manager = AppWidgetManager.getInstance(WeatherApplication.instance);
            boolean supported = manager.isRequestPinAppWidgetSupported();
            checkWidget = supported ? false : true;
        }

        if (!checkWidget) {
            // With pinning supported, the card is still hidden when any of the six widget
            // providers already has an instance, or when the MAIN_WIDGET_LAYOUT_STATE preference
            // is true. isLoaded then skips building the dots and the adapter.
            isAttachWidget = WidgetPinHelper.hasWidgetInstances(WidgetOneLeftTemper.class)
                    || WidgetPinHelper.hasWidgetInstances(WidgetOneRightTemper.class)
                    || WidgetPinHelper.hasWidgetInstances(WidgetTwoMiddleIcon.class)
                    || WidgetPinHelper.hasWidgetInstances(WidgetTwoRightIcon.class)
                    || WidgetPinHelper.hasWidgetInstances(WidgetThreeMerge.class)
                    || WidgetPinHelper.hasWidgetInstances(WidgetThreeSplit.class);
        }
        if (checkWidget || isAttachWidget || PreferenceStore2.prefs.getBoolean("MAIN_WIDGET_LAYOUT_STATE", false)) {
            // 不支持小部件或已经添加其中一个小部件则隐藏
            filler.forecastSource.widget.root.setVisibility(View.GONE);
            filler.isLoaded = true;
        }

        if (!filler.isLoaded) {
            // Two dots are added to dotLayout: the first uses the _w drawable and the second the
            // _g drawable, each with 7 dp of left padding.
            for (int i = 0; i < 2; i++) {
                ImageView imageView = new ImageView(WeatherApplication.instance);
                if (i == 0) imageView.setImageResource(R.drawable.nav_icon_dot_w);
                else imageView.setImageResource(R.drawable.nav_icon_dot_g);
                imageView.setPadding(DensityUtil.dpToPx(7.0F), 0, 0, 0);
                filler.forecastSource.widget.dotLayout.addView(imageView);
            }

            WidgetAdapter widgetAdapter = new WidgetAdapter();
            widgetAdapter.widgetData = filler.target;
            SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            RecyclerView widgetRv = filler.forecastSource.widget.widgetRv;
            // attachToRecyclerView throws when the RecyclerView already has an OnFlingListener, so
            // any existing one is cleared before the PagerSnapHelper attaches.
            widgetRv.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(widgetRv);
            filler.adapter = widgetAdapter;

            widgetRv.setHasFixedSize(true);
            widgetRv.setNestedScrollingEnabled(false);
            widgetRv.setAdapter(filler.adapter);
        }
        widgetSection = filler;

        ComposeView composeView = binding.composeView;
        ComposeViewContent content = new ComposeViewContent(composeView);
        // The ComposeView content is set once here. ComposeViewContent receives the view itself.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1586691082, true, content));

        // The sign entry is shown only while the radar is locked, for non-VIP users, where both remote
        // radar_status and CloudConfig allow it. It starts in its layout default otherwise.
        if (WeatherApplication.initialized && !WeatherApplication.isVip()) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            boolean radarBoot = remoteConfig.getBoolean("radar_status");
            if (radarBoot && CloudConfig.isEnabled()) {
                binding.weather.signLayout.setVisibility(View.VISIBLE);
            }
        }

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.light_start),
                ContextCompat.getColor(getContext(), R.color.light_end));

        Bundle args = getArguments();
        // place stays null when there are no arguments or no place_bean entry. apiKey, the
        // coordinates and placeCode then stay unset, and loadAllData returns after the ad step.
        if (args != null) place = (CityProvider) args.getSerializable("place_bean");
        if (place != null) apiKey = place.getKey();
        if (place != null) {
            latitude = place.getLatitude();
            longitude = place.getLongitude();
            // The hurricane section gets the same coordinates as this fragment.
            hurricaneSection.longitude = longitude;
            hurricaneSection.latitude = latitude;
        }
        if (place != null) placeCode = place.getPlaceCode();

        filler = widgetSection;
        if (filler != null) {
            // Before any data arrives, the widget preview gets the place code and is drawn from
            // its placeholder target.
            filler.locationKey = placeCode;
            filler.fillConfig();
            filler.notifyAdapterChanged();
        }

        daily = dailySection;
        ForecastSource dailyBinding = binding;
        ArrayList<AirQualityData.DataEntry> dailyItems = daily.items;
        ArrayList<AirQualityData.DataEntry> entries = new ArrayList<>();
        // Three placeholder rows, stamped now and advanced by 1 and 2 through addToDate(5, n,
        // current). DailyForecastCallback later replaces them and notifies positions 0 to 2 only.
        AirQualityData.DataEntry entry = new AirQualityData.DataEntry();
        long current = System.currentTimeMillis();
        entry.setTimestamp(current);
        entries.add(entry);

        entry = new AirQualityData.DataEntry();
        entry.setTimestamp(AppContext.addToDate(5, 1, current));
        entries.add(entry);

        entry = new AirQualityData.DataEntry();
        entry.setTimestamp(AppContext.addToDate(5, 2, current));
        entries.add(entry);

        dailyItems.addAll(entries);

        DailyWeatherAdapter dailyAdapter = new DailyWeatherAdapter();
        // The adapter holds the same list object as daily.items, so the callbacks change rows by
        // editing that list and notifying the adapter.
        dailyAdapter.items = dailyItems;
        daily.adapter = dailyAdapter;

        RecyclerView dailyRecyclerView = (RecyclerView) dailyBinding.daily.dailyRv;
        Context ctx = dailyBinding.root.getContext();
        LineDividerDecoration dashedDecoration = new LineDividerDecoration();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedDecoration.dividerPaint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(ctx, R.color.white_100));
        dashedDecoration.dividerPath = new Path();
        float[] arr = {5.0F, 5.0F, 5.0F, 5.0F};
        // DashPathEffect with {5, 5, 5, 5} draws 5 px dashes separated by 5 px gaps, starting at
        // phase 0. The indices list below uses the same separator.
        paint.setPathEffect(new DashPathEffect(arr, 0.0F));
        dailyRecyclerView.addItemDecoration(dashedDecoration);
        dailyRecyclerView.setHasFixedSize(true);
        dailyRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) dailyRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        dailyRecyclerView.setAdapter(daily.adapter);

        details = detailsSection;
        ForecastSource detailsBinding = binding;
        ArrayList<DimensionInfo> detailItems = details.items;
        ArrayList<DimensionInfo> dimensions = new ArrayList<>();
        // Order matters: DailyForecastCallback writes the air-quality text into position 4. The
        // other rows are refreshed through updateItems with current conditions.
        dimensions.add(new DimensionInfo(R.drawable.icon_shidu, R.string.details_humidity));
        dimensions.add(new DimensionInfo(R.drawable.icon_ziwaixian, R.string.details_uv_index));
        dimensions.add(new DimensionInfo(R.drawable.icon_nengjiandu, R.string.details_visibility));
        dimensions.add(new DimensionInfo(R.drawable.icon_qiya, R.string.details_pressure));
        dimensions.add(new DimensionInfo(R.drawable.icon_kongqizhiliang, R.string.details_air_quality));
        dimensions.add(new DimensionInfo(R.drawable.icon_tiganwendu, R.string.details_sense_temper));
        detailItems.addAll(dimensions);

        DetailsAdapter detailsAdapter = new DetailsAdapter();
        detailsAdapter.items = detailItems;
        detailsAdapter.recyclerView = (RecyclerView) detailsBinding.details.detailsRv;
        details.adapter = detailsAdapter;
        RecyclerView recyclerView = (RecyclerView) detailsBinding.details.detailsRv;
        DetailsSpacingDecoration spacingDecoration = new DetailsSpacingDecoration();
        spacingDecoration.spacing = 15;
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(details.adapter);

        hourly = hourlySection;
        ForecastSource hourlyBinding = binding;
        List<RankedEntry> hourlyItems = hourly.hourlyItems;
        List<RankedEntry> rankedEntries = new ArrayList<>();
        // Makes 24 placeholder hours, i from 0 to 23, each advanced with addToDate(10, i, now).
        // Each timestamp goes to WeatherHelper.formatTime with a callback that holds
        // rankedEntries.
        for (int i = 0; i < 24; i++) {
            // 将分钟设置为 0
            long timestamp = AppContext.setDateField(12, 0, AppContext.addToDate(10, i, System.currentTimeMillis()));
            WeatherHelper.formatTime(timestamp, new HourlyTimeCallback(rankedEntries, timestamp));
        }
        hourlyItems.addAll(rankedEntries);
        ((HourlyForecastView) hourlyBinding.hourly.indicator).setData(hourlyItems);

        indices = indicesSection;
        ForecastSource cardHolder = binding;
        ArrayList<IndexItem> indexItems = indices.children;
        ArrayList<IndexItem> loadingItems = new ArrayList<>();
        // Five loading rows in a fixed order. IndicesCallback maps index ids onto these positions:
        // 29 → 0, 25 → 1, -3 → 2, 40 → 3, 13 → 4.
        loadingItems.add(new IndexItem(R.drawable.icon_sport, WeatherApplication.instance.getString(R.string.wait_loading)));
        loadingItems.add(new IndexItem(R.drawable.icon_ill, WeatherApplication.instance.getString(R.string.wait_loading)));
        loadingItems.add(new IndexItem(R.drawable.icon_plan, WeatherApplication.instance.getString(R.string.wait_loading)));
        loadingItems.add(new IndexItem(R.drawable.icon_car, WeatherApplication.instance.getString(R.string.wait_loading)));
        loadingItems.add(new IndexItem(R.drawable.icon_fish, WeatherApplication.instance.getString(R.string.wait_loading)));
        indexItems.addAll(loadingItems);

        IndicesAdapter indicesAdapter = new IndicesAdapter();
        indicesAdapter.items = indexItems;
        indices.parent = indicesAdapter;
        ((RecyclerView) cardHolder.indices.indicesRv).setNestedScrollingEnabled(false);
        recyclerView = (RecyclerView) cardHolder.indices.indicesRv;
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ctx = cardHolder.root.getContext();
        LineDividerDecoration dividerDecoration = new LineDividerDecoration();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerDecoration.dividerPaint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(ctx, R.color.white_100));
        dividerDecoration.dividerPath = new Path();
        arr = new float[]{5.0F, 5.0F, 5.0F, 5.0F};
        paint.setPathEffect(new DashPathEffect(arr, 0.0F));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(indices.parent);

        hurricane = hurricaneSection;
        ForecastSource hurricaneBinding = binding;
        ArrayList<WeightedItem> hurricaneItems = hurricane.items;
        Context hurricaneContext = hurricaneBinding.root.getContext();
        ArrayList<WeightedItem> placeholders = new ArrayList<>();
        WeightedItem loadingItem = new WeightedItem();
        // One loading row is shown until HurricaneCallback clears the list.
        loadingItem.title = hurricaneContext.getString(R.string.hurricane_loading);
        placeholders.add(loadingItem);
        hurricaneItems.addAll(placeholders);
        HurricaneAdapter hurricaneAdapter = new HurricaneAdapter();
        hurricaneAdapter.items = hurricaneItems;
        hurricane.adapter = hurricaneAdapter;
        RecyclerView hurricaneRecyclerView = hurricaneBinding.hurricane.rv;
        hurricaneRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) hurricaneRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        hurricaneRecyclerView.setAdapter(hurricane.adapter);

        // NavBarLayoutListener is added once per setupViews call and runs on every global layout
        // of the root view.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new NavBarLayoutListener(this));
    }

    @Override
    public final void bindListeners() {
        ForecastSource refBinding = binding;
        FragmentActivity activity = getActivity();
        double longitude = this.longitude;
        double latitude = this.latitude;
        ((LinearLayout) refBinding.radar.first).setOnClickListener(new PlaceClickListener(refBinding, latitude, longitude));
        ((Button) refBinding.radar.third).setOnClickListener(new ClickDispatcher2(activity, 4));

        HourlyForecastUpdater hourly = hourlySection;
        ForecastSource hourlyBinding = binding;
        // The hourly screen's heading is the city's name.
        String cityName = place == null ? null : place.getName();
        // place may be null at this point, and then the listener receives a null name.
        hourlyBinding.hourly.titleView.setOnClickListener(new ForecastClickListener(hourly, hourlyBinding, cityName));

        DailySection daily = dailySection;
        ForecastSource dailyBinding = binding;
        ((TextView) dailyBinding.daily.moreButton).setOnClickListener(new MultiActionClickListener(0, daily, dailyBinding));

        HoroscopeFragment horoscope = horoscopeSection;
        ForecastSource horoscopeBinding = horoscope.binding;
        ((HoroscopeRightBinding) ((GroupBinding) horoscopeBinding.horoscope.chooseLayout).third).root
                .setOnClickListener(new ClickDispatcher(horoscope, 3));
        HoroscopeCardBinding horoscopeCard = horoscopeBinding.horoscope;
        HoroscopeSelectBinding select = (HoroscopeSelectBinding) horoscopeCard.selectLayout;
        select.root.setOnClickListener(new ClickHandler(horoscope, 5));
        ((HoroscopeLeftBinding) ((GroupBinding) horoscopeCard.chooseLayout).second).root
                .setOnClickListener(new ActionClickListener(horoscope, 4));
        select.moreButton.setOnClickListener(new ClickDispatcher2(horoscope, 1));
        select.chooseIcon.setOnClickListener(new LocateClickListener(horoscope, 4));
        // Pull to refresh calls onRefresh on this fragment, which reloads every card.
        binding.refreshLayout.setOnRefreshListener(this);

        HurricaneSection hurricane = hurricaneSection;
        FragmentActivity hurricaneActivity = getActivity();
        ForecastSource hurricaneBinding = binding;
        hurricaneBinding.hurricane.moreButton.setOnClickListener(new WeatherClickListener(hurricane, hurricaneBinding, hurricaneActivity));

        WeatherDataFiller filler = widgetSection;
        FragmentActivity widgetActivity = getActivity();
        ForecastSource widgetBinding = filler.forecastSource;
        widgetBinding.widget.moreButton.setOnClickListener(new ClickHandler6(widgetActivity, 3));
        WidgetCardBinding widget = widgetBinding.widget;
        widget.addButton.setOnClickListener(new ClickHandler6(widgetActivity, 3));
        // The close icon's listener gets the filler and the activity. onWidgetCloseEvent is where
        // the card itself gets hidden.
        widget.closeIcon.setOnClickListener(new MultiActionClickListener(2, filler, widgetActivity));
        widget.widgetRv.setOnScrollListener(new WeatherScrollListener(filler));

        binding.weather.signLayout.setOnClickListener(new TaggedClickListener(this, 4));
        binding.scrollView.setOnScrollChangeListener(new PanoramaScrollListener(this));
    }

    /** Pull to refresh: the indicator stops and every card is requested again. */
    @Override
    public final void onRefresh() {
        binding.refreshLayout.setRefreshing(false);
        loadAllData();
    }

    /**
     * 用已加载的逐小时和每日数据更新城市缓存
     */
    public final void refreshPlace(CityProvider cityProvider) {
        // Pushes the hourly list and then the daily data through updatePlaceCache, and each call
        // refreshes the widgets when this is the first place. A null forecasts list still reaches
        // updatePlaceCache, where it matches no data type.
        if (hourlySection != null)
            updatePlaceCache(cityProvider, hourlySection.forecasts);
        if (weatherData != null)
            updatePlaceCache(cityProvider, weatherData);
    }

    public final class CurrentConditionsCallback implements AdLoadCallback {

        @Override
        public final void onLoaded(Object data) {
            CurrentConditions conditions = (CurrentConditions) data;
            // Every callback returns before touching binding while the fragment is being removed,
            // so an answer that arrives late changes nothing.
            if (isRemoving()) {
                return;
            }

            currentLoaded = true;
            currentConditions = conditions;
            ForecastSource refBinding = binding;
            String _key = apiKey;
            String weatherText = conditions.getWeatherText();
            refBinding.weather.weatherText.setText(weatherText);
            // The animation, the saved record and the background all depend on the precipitation
            // chain. If any step throws, all three are skipped together, but the text, details,
            // hourly, drawer and widget updates below still run.
            try {
                int weatherIcon = conditions.getWeatherIcon();
                boolean _daytime = conditions.isDayTime();
                double _rainfall = conditions.getPrecipitationSummary().getPrecipitation().getMetric().getValue();

                String animationKey = WeatherUtils2.getWeatherAnimation(weatherIcon, _rainfall, _daytime, weatherText);
                SvgaCache.load(new SvgaCache(refBinding.root.getContext()), animationKey, new SvgaLoadCallback(refBinding));

                WeatherUpdater.saveForecastRecord(_key, conditions);
                WeatherUpdater.applyBackground(refBinding, weatherIcon, _daytime, weatherText, _key, LocalPlaceFragment.this);
            } catch (Exception error) {
                error.printStackTrace();
            }

            WeatherUpdater.bindCurrentWeather(refBinding, conditions);
            WeatherUpdater details = detailsSection;
            if (details != null) {
                details.updateItems(conditions);
            }

            HourlyForecastUpdater rt = hourlySection;
            if (rt != null) {
                ForecastSource hourlyBinding = binding;
                boolean hourlyReady = forecastLoaded;
                rt.dataSource = conditions;
                // Redraws the hourly card only when hourly data is already present. Otherwise
                // HourlyForecastCallback does the redraw when its data arrives.
                if (hourlyReady) {
                    rt.updateView(hourlyBinding);
                }
                // Caches hourlySection.forecasts, which is still null when hourly data has not
                // arrived.
                updatePlaceCache(place, hourlySection.forecasts);
            }

            if (currentConditions != null) {
                // Builds the drawer header entry and posts it as a WeatherEvent. place is set
                // here, since loadAllData issues requests only when it is non-null. The icon and
                // the temperature are guarded separately, so one failing leaves only that field
                // unset.
                DrawerHeaderItem record = new DrawerHeaderItem();
                record.cityName = place.getPlaceCode();
                try {
                    int weatherIcon = currentConditions.getWeatherIcon();
                    double rainfall = currentConditions.getPrecipitationSummary().getPrecipitation().getMetric().getValue();
                    boolean _dayTime = currentConditions.isDayTime();
                    String _text = currentConditions.getWeatherText();
                    int iconId = WeatherUtils2.getWeatherIconId(weatherIcon, rainfall, _dayTime, _text, 0);
                    record.icon = iconId;
                } catch (Exception error) {
                    error.printStackTrace();
                }
                try {
                    double temper = currentConditions.getTemperature().getMetric().getValue();
                    WeatherHelper.formatTemperature(temper, new TextSetter(record, 1));
                } catch (Exception error) {
                    error.printStackTrace();
                }
                record.weatherText = currentConditions.getWeatherText();
                EventBus eventHub = EventBus.getDefault();
                eventHub.post(new WeatherEvent(record));
            }

            WeatherDataFiller filler = widgetSection;
            if (filler != null) {
                // The widget preview is refreshed after each of the current, daily and hourly
                // answers, each time with one more piece of data.
                filler.weatherInfo = conditions;
                filler.fillConfig();
                filler.notifyAdapterChanged();
            }
        }

        /**
         * A failure leaves the card showing whatever it had before, placeholders included.
         */
        @Override
        public final void onFailed() {
        }

    }

    public final class DailyForecastCallback implements AdLoadCallback {

        @Override
        public final void onLoaded(Object data) {
            AirQualityData weatherData = (AirQualityData) data;
            if (isRemoving()) {
                return;
            }

            // Marks daily data as present, for the alert failure path to read.
            dailyFailed = true;
            LocalPlaceFragment.this.weatherData = weatherData;
            DailySection daily = dailySection;

            if (daily != null) {
                ForecastSource refBinding = binding;
                DailySection.bindCurrent(refBinding, weatherData);
                ArrayList<AirQualityData.DataEntry> dailyItems = daily.items;
                // The placeholder rows are replaced with every returned entry in the same list the
                // adapter holds. Only positions 0 to 2 are notified.
                if (dailyItems != null && !dailyItems.isEmpty()) {
                    dailyItems.clear();
                }
                if (dailyItems != null) {
                    dailyItems.addAll(weatherData.getEntries());
                }
                RecyclerView.Adapter dailyAdapter = daily.adapter;
                if (dailyAdapter != null) {
                    dailyAdapter.notifyItemRangeChanged(0, 3);
                }
                DailySection.bindSummary(refBinding, weatherData);
            }

            WeatherUpdater details = detailsSection;
            if (details != null) {
                ArrayList<DimensionInfo> detailItems = details.items;
                try {
                    if (detailItems != null && !detailItems.isEmpty()) {
                        // Takes the first entry's first item text as the air-quality label for
                        // details row 4. An empty list or a missing item throws, the exception is
                        // caught, and then the details adapter is not notified.
                        String _airQuality = ((AirQualityData.DataEntry.Item) ((AirQualityData.DataEntry) weatherData
                                .getEntries().get(0)).getItems().get(0)).getText();
                        DimensionInfo airQualityItem = detailItems.get(4);
                        airQualityItem.displayValue = _airQuality;
                        airQualityItem.description = "";
                    }

                    RecyclerView.Adapter detailsAdapter = details.adapter;
                    if (detailsAdapter != null) {
                        detailsAdapter.notifyItemRangeChanged(0, 6);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            WeatherDataFiller filler = widgetSection;
            if (filler != null) {
                // The widget preview and, for the first place, the cached max and min both use
                // this daily data.
                filler.airQualityData = weatherData;
                filler.fillConfig();
                filler.notifyAdapterChanged();
            }
            updatePlaceCache(place, weatherData);

            ForecastSource refBinding3 = binding;
            // Shows the banner now if the alert request already failed, meaning both flags are
            // true. If the alert request fails after this, NoticeCallback.onFailed shows the
            // banner then.
            boolean noticeDone = bannerLoaded;
            boolean noticeFailed = contentVisible;
            if (noticeDone && noticeFailed) {
                NoticeLoader.showBanner(refBinding3, weatherData);
            }

        }

        @Override
        public final void onFailed() {
        }

    }

    public final class HourlyForecastCallback implements AdLoadCallback {
        @Override
        public final void onLoaded(Object data) {
            List<HourlyItem> records = (List<HourlyItem>) data;

            if (isRemoving()) {
                return;
            }

            // Set before the section check, so the current-conditions callback can tell that
            // hourly data has arrived.
            forecastLoaded = true;
            HourlyForecastUpdater rt = hourlySection;
            if (rt != null) {
                ForecastSource hourlyBinding = binding;
                boolean _conditionsLoaded = currentLoaded;
                rt.forecasts = records;
                ArrayList<RankedEntry> hourlyItems = rt.hourlyItems;
                if (hourlyItems != null && !hourlyItems.isEmpty()) {
                    hourlyItems.clear();
                }

                try {
                    // For each hour, the loop marks editIndex when the entry falls in today's
                    // current hour, picks an icon, builds the time label, formats the real-feel
                    // temperature into the entry and stores wind speed as score. An exception
                    // stops the loop, and the entries built so far are kept.
                    for (int i = 0; i < rt.forecasts.size(); i++) {
                        HourlyItem record = rt.forecasts.get(i);
                        StringBuilder txt = new StringBuilder();
                        long _timeStamp = record.getEpochTime();
                        int day = AppContext.getCalendarField(5, _timeStamp);
                        int hour = AppContext.getCalendarField(11, _timeStamp);

                        if (day == AppContext.getCurrentField(5) &&
                                hour == AppContext.getCurrentField(11)) {
                            // If several entries match, the last one wins. If none match, the
                            // previous value stays, which is -1 at first.
                            rt.editIndex = i;
                        }

                        int weatherCode = record.getWeatherCode();
                        double value = record.getPrecipitation().getValue();
                        boolean _daytime = record.isDaytime();
                        String _text = record.getWeatherText();
                        int iconId = WeatherUtils2.getWeatherIconId(weatherCode, value, _daytime, _text, 2);

                        // 时间单位:12小时/24小时
                        int timeUnit = FontProvider.getTimeUnit();
                        // A time unit other than 0 or 1 leaves the label empty.
                        if (timeUnit == 0) {
                            txt.append(DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(_timeStamp),
                                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR));
                        } else if (timeUnit == 1) {
                            txt.append(DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(_timeStamp),
                                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR));
                        }

                        RankedEntry entry = new RankedEntry(_timeStamp, txt.toString(), iconId);
                        double realFeel = record.getRealFeel().getValue();
                        WeatherHelper.formatTemperature(realFeel, new ParserSink(entry, 1));

                        double windSpeedValue = record.getWind().getSpeed().getValue();
                        entry.score = windSpeedValue;
                        hourlyItems.add(entry);
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }

                // Pairs with the check in the current-conditions callback: whichever answer
                // arrives second triggers updateView.
                if (_conditionsLoaded) {
                    rt.updateView(hourlyBinding);
                }

                updatePlaceCache(place, hourlySection.forecasts);
            }

            // The widget gets the raw hourly list, not the RankedEntry rows built above.
            WeatherDataFiller filler = widgetSection;
            if (filler != null) {
                filler.hourlyList = records;
                filler.fillConfig();
                filler.notifyAdapterChanged();
            }
        }

        @Override
        public final void onFailed() {
        }

    }

    public final class IndicesCallback implements AdLoadCallback {

        @Override
        public final void onLoaded(Object data) {
            List<WeatherItemInfo> indexInfos = (List<WeatherItemInfo>) data;
            if (isRemoving()) {
                return;
            }

            TreeNode indices = indicesSection;
            if (indices != null) {
                // Ids outside the five mapped ones are ignored. A repeated id overwrites the same
                // row, so the last one wins.
                for (WeatherItemInfo indexInfo : indexInfos) {
                    String _name = indexInfo.getText();
                    int id = indexInfo.getId();
                    ArrayList<IndexItem> indexItems = indices.children;
                    if (id == -3) {
                        indexItems.get(2).title = _name;
                        continue;
                    }
                    if (indexInfo.getId() == 29) {
                        indexItems.get(0).title = _name;
                        continue;
                    }
                    if (indexInfo.getId() == 25) {
                        indexItems.get(1).title = _name;
                        continue;
                    }
                    if (indexInfo.getId() == 40) {
                        indexItems.get(3).title = _name;
                        continue;
                    }
                    if (indexInfo.getId() == 13) {
                        indexItems.get(4).title = _name;
                    }
                }
                RecyclerView.Adapter indicesAdapter = indices.parent;
                if (indicesAdapter != null) {
                    // Only the five fixed rows exist, so positions 0 to 4 are notified.
                    indicesAdapter.notifyItemRangeChanged(0, 5);
                }
            }

        }

        @Override
        public final void onFailed() {
        }

    }

    public final class HurricaneCallback implements AdLoadCallback {

        @Override
        public final void onLoaded(Object data) {
            List<StormData> dataList = (List<StormData>) data;
            if (isRemoving()) {
                return;
            }
            HurricaneSection hurricane = hurricaneSection;
            if (hurricane != null) {
                ForecastSource cardHolder = binding;
                // Counters are reset, and totalCount becomes the number of storms. With an empty
                // list, the loading row is removed, totalCount is 0 and no request is made.
                hurricane.loadedCount = 0;
                hurricane.totalCount = dataList.size();
                ArrayList<WeightedItem> hurricaneItems = hurricane.items;
                if (hurricaneItems != null) {
                    hurricaneItems.clear();
                }
                for (StormData storm : dataList) {
                    WeightedItem item = new WeightedItem();
                    String _basinId = storm.getBasinId();
                    int govId = storm.getGovId();
                    item.title = storm.getName();
                    String govIdText = String.valueOf(govId);
                    // Each new item goes to its own ItemCallback together with the binding. The
                    // item is not added to the list here.
                    HurricaneSection.ItemCallback itemCallback = hurricane.new ItemCallback(cardHolder, item);
                    // The current year from getCurrentField(1) is put into each storm-history URL.
                    int year = AppContext.getCurrentField(1);

                    long timestamp = System.currentTimeMillis();
                    String baseDomain = DensityUtil.getWeatherDomain();
                    String url = baseDomain + "tropical_storms_history?basinid=" + _basinId + "&year=" + year
                            + "&govid=" + govIdText + "&c=" + CipherHelper.buildHashKey(timestamp) + "&ts=" + timestamp;

                    WeatherManager.getInstance().fetchWeather(new RequestCallback(itemCallback, 1), url);
                }
            }
        }

        @Override
        public final void onFailed() {
            // A failure of the storm list request shows the error state on the hurricane card.
            if (isRemoving()) {
                return;
            }
            HurricaneSection hurricane = hurricaneSection;
            if (hurricane != null) {
                hurricane.showError(binding);
            }
        }

    }

    public final class NoticeCallback implements AdLoadCallback {

        @Override
        public final void onLoaded(Object data) {

            List<WeatherAlert> alerts = (List<WeatherAlert>) data;
            if (isRemoving()) {
                return;
            }

            // Alerts answered successfully: the daily banner path is closed for this round.
            bannerLoaded = true;
            contentVisible = false;

            ForecastSource refBinding = binding;
            // Earlier alert views are removed, so a refresh does not stack flippers.
            int count = refBinding.weather.alert.root.getChildCount();
            AlertContainerBinding alertHolder = refBinding.weather.alert;
            if (count > 0) {
                alertHolder.root.removeAllViews();
            }

            View root = refBinding.root;
            ViewFlipper viewFlipper = new ViewFlipper(root.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            viewFlipper.setLayoutParams(layoutParams);

            ArrayList<WeatherAlert> items = new ArrayList<>();
            if (alerts != null && !alerts.isEmpty()) {
                for (WeatherAlert alert : alerts) {
                    // contains uses WeatherAlert.equals, so duplicates by that test are dropped
                    // and the first-seen order is kept.
                    if (!items.contains(alert)) {
                        items.add(alert);
                    }
                }
            }

            if (!items.isEmpty()) {
                viewFlipper.setOnClickListener(new WeatherClickListener(viewFlipper, items, refBinding, 0));
                // One alert is shown without flipping. Two or more rotate with the in and out
                // animations. With no alerts, the container stays empty.
                if (items.size() == 1) {
                    WeatherAlert alert = items.get(0);
                    viewFlipper.addView(NoticeLoader.createAlertView(root.getContext(), alert));

                    alertHolder.root.addView(viewFlipper);
                } else {

                    for (WeatherAlert alert : items) {
                        viewFlipper.addView(NoticeLoader.createAlertView(root.getContext(), alert));
                    }

                    alertHolder.root.addView(viewFlipper);
                    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.flipper_in));
                    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(root.getContext(), R.anim.flipper_out));
                    viewFlipper.startFlipping();
                }
            }

            try {
                // Caches the first alert's localized description for the first place. When alerts
                // is null or empty, the call throws, the exception is caught and nothing is
                // cached.
                String description = alerts.get(0).getDescription().getLocalized();
                updatePlaceCache(place, description);
            } catch (Exception error) {
                error.printStackTrace();
            }

        }

        @Override
        public final void onFailed() {

            if (isRemoving()) {
                return;
            }

            // A failed alert request opens the banner path. The banner is shown here only if daily
            // data is already stored.
            bannerLoaded = true;
            contentVisible = true;
            ForecastSource cardHolder = binding;
            AirQualityData dailyData = weatherData;
            if (dailyFailed && dailyData != null) {
                NoticeLoader.showBanner(cardHolder, dailyData);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers as early as onCreate. The guard avoids a second registration when setupViews
        // runs later.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroyView() {
        // Shared animators in NoticeLoader and in the horoscope section are cancelled and dropped
        // only while running. A finished animator keeps its reference and its listeners.
        super.onDestroyView();
        AnimatorSet noticeAnimator = NoticeLoader.animatorSet;
        if (noticeAnimator != null) {
            if (noticeAnimator.isRunning()) {
                noticeAnimator.cancel();
                noticeAnimator.removeAllListeners();
                NoticeLoader.animatorSet = null;
            }
        }
        // Removes pending messages with what 0 from the shared handler in AlertIconMapper.
        AlertIconMapper.handler.removeMessages(0);

        HoroscopeFragment horoscope = horoscopeSection;
        if (horoscope != null) {
            Animator animator = horoscope.ratingsAnimator;
            if (animator != null) {
                if (animator.isRunning()) {
                    animator.cancel();
                    animator.removeAllListeners();
                    horoscope.ratingsAnimator = null;
                }
            }
            Animator animator2 = horoscope.panelAnimator;
            if (animator2 != null) {
                if (animator2.isRunning()) {
                    animator2.cancel();
                    animator2.removeAllListeners();
                    horoscope.panelAnimator = null;
                }
            }
            AnimatorSet horoscopeAnimators = horoscope.animatorSet;
            if (horoscopeAnimators != null) {
                if (horoscopeAnimators.isRunning()) {
                    horoscopeAnimators.cancel();
                    horoscopeAnimators.removeAllListeners();
                    horoscope.animatorSet = null;
                }
            }
        }

        // Without a view, EventBus no longer delivers here. setupViews registers again when a view
        // is created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AdController ad_view = this.adView;
        if (ad_view != null) {
            // The ad is destroyed together with the view, and its container is emptied. The next
            // ad load depends on loadRetries still being below 2.
            ad_view.destroyAd();
            this.adView = null;
        }
        ((LinearLayout) binding.adContainer.delegate).removeAllViews();
    }

    @Subscribe
    public void onDialogEvent(SettingEvent event) {
        WeatherUpdater details = detailsSection;
        if (details != null) {
            ForecastSource refBinding = binding;
            CurrentConditions conditions = currentConditions;
            WeatherUpdater.bindCurrentWeather(refBinding, conditions);
            details.updateItems(conditions);
        }

        HourlyForecastUpdater hourly = hourlySection;
        if (hourly != null) {
            ForecastSource hourlyBinding = binding;
            ArrayList<RankedEntry> hourlyItems = hourly.hourlyItems;
            if (hourlyItems != null && !hourlyItems.isEmpty()) {

                for (RankedEntry entry : hourlyItems) {
                    // Temperature is reformatted from entry.rank even for the "now" entry. Only
                    // its time label is skipped.
                    WeatherHelper.formatTemperature(entry.rank, new ParserSink(entry, 1));

                    String txt = entry.name;
                    // An entry whose label is the localized "now" string keeps that label. Every
                    // other entry gets a fresh 12- or 24-hour label from its timestamp.
                    if (txt.equals(hourlyBinding.root.getContext().getString(R.string.now))) {
                        continue;
                    }

                    long _timestamp = entry.timestamp;
                    int timeUnit = FontProvider.getTimeUnit();
                    if (timeUnit == 0) {
                        entry.name = DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(_timestamp),
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR);
                    } else if (timeUnit == 1) {
                        entry.name = DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(_timestamp),
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
                    }
                }
            }
        }

        DailySection daily = dailySection;
        if (daily != null) {
            ForecastSource dailyBinding = binding;
            AirQualityData dailyData = weatherData;
            DailySection.bindSummary(dailyBinding, dailyData);
            DailySection.bindCurrent(dailyBinding, dailyData);
            RecyclerView.Adapter dailyAdapter = daily.adapter;
            if (dailyAdapter != null) {
                dailyAdapter.notifyItemRangeChanged(0, 3);
            }
        }

        HurricaneSection hurricane = hurricaneSection;
        if (hurricane != null) {
            HurricaneAdapter hurricaneAdapter = hurricane.adapter;
            if (hurricaneAdapter != null) {
                // Notifies every storm row, whatever its count, so the rows redraw with the new
                // settings.
                hurricaneAdapter.notifyItemRangeChanged(0, hurricaneAdapter.getItemCount());
            }
        }

        WeatherDataFiller filler = widgetSection;
        if (filler != null) {
            filler.notifyAdapterChanged();
        }

    }

    @Subscribe
    public void onHoroscopeEvent(PositionHolder event) {
        HoroscopeFragment horoscope = horoscopeSection;
        if (horoscope != null) {
            // Saves the chosen position to preferences, so setupViews restores it next time, then
            // redraws the card.
            horoscope.selectedIndex = event.position;
            PreferenceStore2.putInt(event.position, "CURRENT_HOROSCOPE_POSITION");
            horoscope.refresh();
        }
    }

    @Subscribe
    public void onLocateEvent(LocateEvent event) {
        CityProvider mainPlace = event.place;
        // Only the fragment whose place equals the event's place refreshes the cache.
        if (mainPlace.equals(place)) {
            refreshPlace(mainPlace);
        }
    }

    @Subscribe
    public void onPlaceEvent(PlaceChangeEvent event) {
        PlaceAction action = event.action;
        if (action == PlaceAction.MAIN) {
            CityProvider subPlace = event.place;
            if (subPlace.equals(place)) {
                refreshPlace(subPlace);
            }

        } else if (action == PlaceAction.DELETE) {

            int index = event.index;

            // After the first place is deleted, the stored list is reloaded. The fragment showing
            // the new first place writes its data, so the cache follows the new first place.
            if (index == 0) {
                ArrayList<CityProvider> places = FontProvider.loadLocalPlaces();
                if (places != null && !places.isEmpty()) {
                    CityProvider mainPlace = places.get(index);
                    if (mainPlace.equals(place)) {
                        refreshPlace(mainPlace);
                    }
                }
            }

        }
    }

    @Subscribe
    public void onPurchaseEvent(PurchaseEvent event) {

        ((LinearLayout) binding.adContainer.delegate).setVisibility(View.GONE);
        binding.weather.signLayout.setVisibility(View.GONE);
        RadarLayoutHelper.updateRadarVisibility(binding);

        AdController ad_view = adView;
        if (ad_view != null) {
            ad_view.destroyAd();
            adView = null;
        }
        ((LinearLayout) binding.adContainer.delegate).removeAllViews();
    }

    @Subscribe
    public void onSignEvent(SignEvent event) {
        // Once signing is done, radar visibility is re-evaluated and the sign entry is hidden.
        RadarLayoutHelper.updateRadarVisibility(binding);
        binding.weather.signLayout.setVisibility(View.GONE);
    }

    @Subscribe
    public void onWidgetCloseEvent(WidgetCloseEvent event) {
        // Hides the widget card. The preference that keeps it hidden on later setups is not
        // written here.
        WeatherDataFiller filler = widgetSection;
        if (filler != null) {
            filler.forecastSource.widget.root.setVisibility(View.GONE);
        }
    }

    /**
     * Writes only when apiKey matches the place at index 0 of the stored list. Example: stored
     * keys [A, B] with apiKey B gives index 1 and returns; apiKey A gives index 0 and writes. The
     * runtime type of data chooses what is saved, and the place parameter, not the field, goes
     * into WeatherRepository.
     */
    public final void updatePlaceCache(CityProvider place, Object data) {
        // Without a context the fragment is detached, and the widget update at the end needs one.
        if (getContext() == null) {
            return;
        }
        if (isRemoving()) {
            return;
        }
        String locationKey = apiKey;

        ArrayList<CityProvider> places = FontProvider.loadLocalPlaces();
        int index = -1;
        if (places != null && !places.isEmpty()) {
            for (int i = 0; i < places.size(); i++) {
                CityProvider candidate = places.get(i);
                if (locationKey.equals(candidate.getKey())) {
                    index = i;
                    break;
                }
            }
        }

        if (index != 0) {
            // 只更新一开始添加的城市
            return;
        }

        WeatherRepository.cityProvider = place;

        // this is a list of hourly forecast
        if (data instanceof ArrayList) {
            // The check is on ArrayList, so a list of another class matches no branch. The hourly
            // list is saved as JSON under LOCAL_HOURLY_LIST and also kept in memory.
            List<HourlyItem> records = (List<HourlyItem>) data;
            String jsData = FileUtils.toJson(records);
            PreferenceStore2.putString("LOCAL_HOURLY_LIST", jsData);
            WeatherRepository.sources = records;
        } else if (data instanceof AirQualityData) {
            AirQualityData dailyData = (AirQualityData) data;
            try {
                // Max and min come from the first daily entry and are guarded separately, so a
                // missing max still lets min be saved.
                float value = ((AirQualityData.DataEntry) dailyData.getEntries().get(0)).getDetail().getMax().getValue();
                WeatherRepository.maxValue = value;
            } catch (Exception error) {
                error.printStackTrace();
            }
            try {
                float value = ((AirQualityData.DataEntry) dailyData.getEntries().get(0)).getDetail().getMin().getValue();
                WeatherRepository.minValue = value;
            } catch (Exception error) {
                error.printStackTrace();
            }
        } else if (data instanceof String) {
            String alertDescription = (String) data;
            // The alert description is saved under ALERT_DESCRIPTION and also placed in
            // WeatherRepository.cityName.
            PreferenceStore2.putString("ALERT_DESCRIPTION", alertDescription);
            WeatherRepository.cityName = alertDescription;
        }
        // Runs after any branch, including when data matched none of the types.
        WidgetUpdateManager.getInstance(getContext()).update();
    }

}
