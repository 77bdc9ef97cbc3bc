/*
 * Lets the user find a city and add it to the saved list. initViews loads up to 50 popular cities
 * into primaryList. A search from the keyboard calls query_translate, and its result arrives in
 * this activity's onLoaded, which fills secondaryList. addCity checks the 10-city limit and
 * duplicate keys, saves the list, then either finishes at once for VIP users or first loads a
 * "position" ad. While that ad is pending, back presses are ignored. loadAddPending posts the add
 * events once and closes the screen. Requests carry a timestamp and a CipherHelper hash of it.
 */
package com.torvavel.forecast.ui.activity;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.ActivitySearchBinding;
import com.torvavel.weather.AdLoadCallback;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.AddCityAdListener;
import com.torvavel.weather.Analytics;
import org.greenrobot.eventbus.EventBus;
import com.torvavel.weather.BaseAdController;
import com.torvavel.weather.BindingInflater;
import com.torvavel.weather.CipherHelper;
import com.torvavel.weather.CityLocation;
import com.torvavel.weather.CityProvider;
import com.torvavel.weather.CitySearchAdapter;
import com.torvavel.weather.ClickHandler3;
import androidx.core.content.ContextCompat;
import com.torvavel.weather.EmptyHolder8;
import com.torvavel.weather.FocusSearchRunnable;
import com.torvavel.weather.FontProvider;
import com.torvavel.weather.Marker9;
import com.torvavel.weather.JsonResultCallback;
import com.torvavel.weather.LineDividerDecoration;
import com.torvavel.weather.PlaceAction;
import com.torvavel.weather.PlaceChangeEvent;
import com.torvavel.weather.RequestCallback;
import com.torvavel.weather.SearchSvgaCallback;
import com.torvavel.weather.DensityUtil;
import com.torvavel.weather.SystemUtils;
import com.torvavel.weather.TaggedClickListener;
import com.torvavel.weather.ToastUtil;
import com.torvavel.weather.ViewClickDispatcher;
import com.torvavel.weather.WeatherManager;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity itself receives search results, through the JsonResultCallback built in
 * onEditorAction, and its own text and editor events.
 */
public class SearchActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener, AdLoadCallback, Marker9 {
    public static final int DEFAULT_INT = 0;
    /**
     * Taken from extra_from and attached as "func" to the show and ad-request events; it is null
     * if the extra is absent.
     */
    public String source;
    /**
     * Built by addCity just before the list is saved, and posted by loadAddPending in the ADD
     * event.
     */
    public CityProvider newCity;
    /**
     * Tracks whether the screen is in the foreground: false after onResume, true after onPause.
     */
    public boolean paused;
    /**
     * Set only on the non-VIP ad path of addCity; while true, onBackPressed does nothing.
     */
    public boolean addPending;

    // 防重入锁（精确控制），首次执行 false -> true，后续不进入
    public final AtomicBoolean exitGuard = new AtomicBoolean(false);
    public BaseAdController interstitialAd;

    @Override
    public final ActivitySearchBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        return (ActivitySearchBinding) BindingInflater.inflate(layoutInflater, R.layout.activity_search, null, false, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves source null; LinkedHashMap accepts the null value, so func is
        // still sent.
        source = getIntent().getStringExtra("extra_from");
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("func", source);
        Analytics.getInstance().getClass();Analytics.logWithParams("ADD_CITY_DETAIL_SHOW", 1, params, null);
    }

    @Override
    public final void initData() {
        ((ActivitySearchBinding) binding).listener.backButton.setOnClickListener(new ClickHandler3(this, 1));
        ((ActivitySearchBinding) binding).listener.clearButton.setOnClickListener(new TaggedClickListener(this, 6));
        ((ActivitySearchBinding) binding).listener.searchInput.addTextChangedListener(this);
        ((ActivitySearchBinding) binding).listener.searchInput.setOnEditorActionListener(this);
        ((ActivitySearchBinding) binding).titleView.setOnClickListener(new ViewClickDispatcher(this, 5));
        ((ActivitySearchBinding) binding).listener.searchInput.post(new FocusSearchRunnable(this, 1));
    }

    @Override
    public final void initViews() {
        // Fills the popular-cities list on success. A failure is ignored and the list stays empty.
        AdLoadCallback topCitiesCallback = new AdLoadCallback() {
            @Override
            public final void onLoaded(Object data) {
                List cities = (List) data;
                CitySearchAdapter adapter = new CitySearchAdapter();
                adapter.cities = cities;
                adapter.activity = SearchActivity.this;
                RecyclerView primaryList = ((ActivitySearchBinding) binding).primaryList;
                // 热门城市列表的描边分隔
                LineDividerDecoration decoration = new LineDividerDecoration();
                // A stroked, anti-aliased paint in white_100 plus an empty Path are handed to the
                // decoration for drawing the dividers.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                decoration.dividerPaint = paint;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(ContextCompat.getColor(SearchActivity.this, R.color.white_100));
                decoration.dividerPath = new Path();
                primaryList.addItemDecoration(decoration);
                ((ActivitySearchBinding) binding).primaryList.setAdapter(adapter);
            }

            @Override
            public final void onFailed() {

            }
        };
        // ts and c come from the same timestamp. For example, ts=1700000000000 goes with
        // c=CipherHelper.buildHashKey(1700000000000). n=50 caps the list size.
        long currentTimeMillis = System.currentTimeMillis();
        String baseUrl = DensityUtil.getWeatherDomain();
        String language = SystemUtils.getLocaleTag();
        CipherHelper.getInstance().getClass();
        String url = baseUrl + "locations_top_cities?lan=" + language + "&n=50&ts=" + currentTimeMillis + "&c="
                + CipherHelper.buildHashKey(currentTimeMillis);
        WeatherManager.getInstance().fetchWeather(new RequestCallback(topCitiesCallback, 0), url);
    }

    /**
     * Search results: hides the progress and keyboard and replaces secondaryList's adapter. It
     * also hides container, which onTextChanged shows again once the text is cleared.
     */
    @Override
    public final void onLoaded(Object data) {
        List cities = (List) data;
        ((ActivitySearchBinding) binding).progressBar.setVisibility(View.GONE);
        // 隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(((ActivitySearchBinding) binding).listener.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        CitySearchAdapter citySearchAdapter = new CitySearchAdapter();
        citySearchAdapter.cities = cities;
        citySearchAdapter.activity = SearchActivity.this;
        ((ActivitySearchBinding) binding).secondaryList.setAdapter(citySearchAdapter);
        ((ActivitySearchBinding) binding).container.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed() {
        ((ActivitySearchBinding) binding).progressBar.setVisibility(View.GONE);
        ToastUtil.show(R.string.search_error);
        ((ActivitySearchBinding) binding).listener.searchInput.requestFocus();
    }

    @Override
    public final void onBackPressed() {
        if (addPending) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Adds the chosen city unless the keyboard-hidden checks below reject it. Rejection only shows
     * a toast and leaves the screen open.
     */
    public final void addCity(CityLocation city) {
        // 隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(((ActivitySearchBinding) binding).listener.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // A null saved list is treated as empty, so the first city can still be added.
        List<CityProvider> cities = FontProvider.loadLocalPlaces();
        if (cities == null) {
            cities = new ArrayList<>();
        }
        // With 10 cities already saved the add is refused; a list of 9 allows a tenth.
        if (cities.size() >= 10) {
            ToastUtil.show(R.string.search_add_tips);
            return;
        }
        // 通过 key 判断城市是否已添加
        String key = city.getKey();
        boolean exists;
        // The duplicate test uses contains on a probe carrying only the key, relying on
        // CityProvider.equals; an empty list skips it.
        if (cities.isEmpty()) {
            exists = false;
        } else {
            CityProvider probe = new CityProvider();
            probe.setKey(key);
            exists = cities.contains(probe);
        }
        if (exists) {
            ToastUtil.show(R.string.search_city_exists);
            return;
        }
        newCity = new CityProvider();
        newCity.setKey(city.getKey());
        // Country, area and coordinates each get their own try, so one missing part leaves that
        // field unset without stopping the add.
        try {
            String countryName = city.getCountry().getEnglishName();
            // An empty English name falls back to the id.
            newCity.setCountry(TextUtils.isEmpty(countryName) ? city.getCountry().getId() : countryName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty localized name falls back to the English name.
        newCity.setName(TextUtils.isEmpty(city.getLocalizedName()) ? city.getEnglishName() : city.getLocalizedName());
        try {
            String areaName = city.getAdministrativeArea().getEnglishName();
            newCity.setAdministrativeArea(TextUtils.isEmpty(areaName) ? city.getAdministrativeArea().getId() : areaName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            newCity.setLatitude(city.getGeoPosition().getLatitude());
            newCity.setLongitude(city.getGeoPosition().getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        newCity.setCountryCode(city.getCountry().getId());
        cities.add(newCity);
        // The list is saved before any ad loads, so the city stays added whatever the ad does.
        FontProvider.saveLocalPlaces(cities);
        if (WeatherApplication.isVip()) {
            // VIP users skip the ad and move straight to posting and finishing.
            loadAddPending();
        } else {
            addPending = true;
            ((WeatherSvgaView) ((ActivitySearchBinding) binding).adapter.svgaView).loadAsset("other/loading.svga", new SearchSvgaCallback(this));
            ((WeatherSvgaView) ((ActivitySearchBinding) binding).adapter.svgaView).startPlay();
            final LinkedHashMap params = new LinkedHashMap<>();
            params.put("func", source);
            Analytics.getInstance().getClass();Analytics.logWithParams("ADD_CITY_AD_R", 1, params, null);
            // Requests one "position" ad, with AddCityAdListener given this activity.
            AdLoader2.load(this, "position", 1, new AddCityAdListener(this));
        }
    }

    /**
     * finish() runs on every call; only the event posting is limited to the first.
     */
    public final void loadAddPending() {
        // 只有第一次调用会发送添加城市事件：getAndSet(true) 第一次返回 false，之后返回 true
        if (!exitGuard.getAndSet(true)) {
            // Subscribers get the new city as an ADD change, followed by an EmptyHolder8 event.
            EventBus.getDefault().post(new PlaceChangeEvent(newCity, PlaceAction.ADD));
            EventBus.getDefault().post(new EmptyHolder8());
        }
        finish();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Emptying the field hides the clear button, brings container back and drops the previous
     * results. Any typed text only shows the clear button; searching waits for the keyboard
     * action.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            ((ActivitySearchBinding) binding).listener.clearButton.setVisibility(View.GONE);
            ((ActivitySearchBinding) binding).container.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) binding).secondaryList.setAdapter(null);
        } else {
            ((ActivitySearchBinding) binding).listener.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    /**
     * Only IME_ACTION_SEARCH is handled. Returning false lets the system's default handling of the
     * action continue.
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(v.getText())) {
                ToastUtil.show(R.string.search_enter_tips);
                ((ActivitySearchBinding) binding).listener.searchInput.requestFocus();
            } else {
                String query = v.getText().toString();
                ((ActivitySearchBinding) binding).progressBar.setVisibility(View.VISIBLE);
                long currentTimeMillis = System.currentTimeMillis();
                String baseUrl = DensityUtil.getWeatherDomain();
                String language = SystemUtils.getLocaleTag();
                CipherHelper.getInstance().getClass();
                // Uri.encode escapes the query, so "New York" is sent as "New%20York". ts and c
                // are built the same way as in initViews.
                String url = baseUrl + "query_translate?lan=" + language + "&q=" + Uri.encode(query) + "&ts=" + currentTimeMillis + "&c="
                        + CipherHelper.buildHashKey(currentTimeMillis);
                WeatherManager.getInstance().fetchWeather(new JsonResultCallback(this, 1), url);
            }
        }
        return false;
    }

    @Override
    public final void onResume() {
        // Clears the paused flag as the screen returns to the foreground.
        super.onResume();
        paused = false;
    }

    @Override
    public final void onPause() {
        // Marks the screen as paused once it leaves the foreground.
        super.onPause();
        paused = true;
    }
}
