/*
 * Shows a daily forecast screen built from a serialized list of daily items passed in the intent.
 * initViews turns each item's max and min temperatures into two point lists for the chart view,
 * and gives the same items to a RecyclerView adapter. For non-VIP users it logs an ad request and
 * asks for a native ad. createBinding checks the ad container, list, chart, banner and title
 * views, and onCreate logs a page-show event after the base setup.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.forecast.widget.DailyForecastView;
import com.torvavel.weather.AdBase;
import com.torvavel.weather.AirQualityData;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.BackClickListener;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.DailyForecastBinding;
import com.torvavel.weather.MinTemperatureCollector;
import com.torvavel.weather.NativeAdListener2;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.ObjectFactory;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.SqlDriverHolder;
import com.torvavel.weather.StringCollector;
import com.torvavel.weather.EventTracker;
import com.torvavel.weather.TemperaturePoint;
import com.torvavel.weather.TextItemHost;
import com.torvavel.weather.WeatherHelper;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class DailyActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Items from the daily_list extra; null if the extra is absent, in which case the chart lists
     * are left unset.
     */
    public List<AirQualityData.DailyItem> dailyList;
    public TextItemHost dailyAdapter;
    /**
     * Chart points for daily highs, filled while iterating dailyList; an item whose value cannot
     * be read adds a NaN point.
     */
    public ArrayList maxTemperList;
    public ArrayList minTemperList;

    /**
     * Builds the single-entry parameter map {func: day} that is logged with the native ad request.
     */
    public static LinkedHashMap buildParams() {
        return ObjectFactory.singletonMap("func", "day");
    }

    @Override
    public final void initViews() {
        ((DailyForecastBinding) binding).listener.titleView.setText(R.string.activity_title_daily);
        Intent intent = getIntent();
        if (intent != null) {
            dailyList = (List<AirQualityData.DailyItem>) intent.getSerializableExtra("daily_list");
            // Both lists are recreated on every initViews call, so points never carry over from an
            // earlier run.
            maxTemperList = new ArrayList();
            minTemperList = new ArrayList();
            if (dailyList != null) {
                Iterator it = dailyList.iterator();
                while (it.hasNext()) {
                    AirQualityData.DailyItem item = (AirQualityData.DailyItem) it.next();
                    // Any exception while reading or formatting, such as a null temperature or max
                    // value, appends a NaN point with 0 instead of stopping the loop.
                    try {
                        WeatherHelper.formatTemperature(item.getTemperature().getMax().getValue(), new StringCollector(this, 0));
                    } catch (Exception e) {
                        maxTemperList.add(new TemperaturePoint("NaN", 0));
                    }
                    // The low value is handled the same way in its own try, so a bad max value
                    // does not stop the min value from being read.
                    try {
                        WeatherHelper.formatTemperature(item.getTemperature().getMin().getValue(), new MinTemperatureCollector(this, 0));
                    } catch (Exception e2) {
                        minTemperList.add(new TemperaturePoint("NaN", 0));
                    }
                }
                ((DailyForecastBinding) binding).forecastView.setMaxTemperList(maxTemperList);
                ((DailyForecastBinding) binding).forecastView.setMinTemperList(minTemperList);
            }
            // The adapter receives dailyList even when it is null, because this runs outside the
            // null check.
            TextItemHost adapter = new TextItemHost();
            adapter.items = dailyList;
            dailyAdapter = adapter;
            ((SimpleItemAnimator) ((DailyForecastBinding) binding).recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            ((DailyForecastBinding) binding).recyclerView.setAdapter(dailyAdapter);
        }
        if (!WeatherApplication.isVip()) {
            // The request is logged with func=day before the ad is requested, and only for non-VIP
            // users.
            Analytics.getInstance().logWithParams("NATIVE_AD_R", 1, buildParams(), null);
            WeatherHelper.requestAd(this, "daily", 0, null, new NativeAdListener2(this));
        }
    }

    @Override
    public final void initData() {
        ((DailyForecastBinding) binding).listener.iconView.setOnClickListener(new BackClickListener(this, 2));
    }

    @Override
    public final RootViewProvider createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_daily, null, false);
        // i tracks the id being looked up, so the exception names the first missing view. The ad
        // container, list, chart, banner and title must all be present.
        int i = R.id.ad_content;
        View findView = ViewBindings.findChildViewById(inflate, R.id.ad_content);
        if (findView != null) {
            // The ad container is wrapped with mode value 3 and handed to the binding.
            SqlDriverHolder adBinding = new SqlDriverHolder((LinearLayout) findView, 3);
            i = R.id.daily_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.daily_rv);
            if (recyclerView != null) {
                i = R.id.daily_view;
                DailyForecastView dailyForecastView = (DailyForecastView) ViewBindings.findChildViewById(inflate, R.id.daily_view);
                if (dailyForecastView != null) {
                    i = R.id.layout_bottom_banner;
                    View findView2 = ViewBindings.findChildViewById(inflate, R.id.layout_bottom_banner);
                    if (findView2 != null) {
                        BannerBinding.bind(findView2);
                        i = R.id.layout_title_normal;
                        View findView3 = ViewBindings.findChildViewById(inflate, R.id.layout_title_normal);
                        if (findView3 != null) {
                            NormalTitleBinding bind2 = NormalTitleBinding.inflate(findView3);
                            return new DailyForecastBinding((ConstraintLayout) inflate, adBinding, recyclerView, dailyForecastView, bind2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The page-show event is logged only after the base onCreate has run.
        super.onCreate(savedInstanceState);
        EventTracker.parseMap("DAILY_PAGE_SHOW", 1, null, null);
    }

    public AdBase dataHolder;
}
