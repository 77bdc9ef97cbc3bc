/*
 * Shows an hourly forecast list handed in through the launching Intent. createBinding inflates the
 * layout and builds a WeatherListBinding, then initViews sets the title and attaches an adapter
 * holding the passed list and city name. initViews and initData cast the inherited binding to
 * WeatherListBinding, so they rely on it being the object createBinding returned.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.HourlyAdapter;
import com.torvavel.weather.HourlyItem;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.EventTracker;
import com.torvavel.weather.TaggedClickListener;
import com.torvavel.weather.VerticalSpacingDecoration;
import com.torvavel.weather.WeatherListBinding;
import com.torvavel.weather.BannerBinding;
import com.weather.free.forecast.dailyweather.R;

import java.io.Serializable;
import java.util.List;

public class HourlyActivity extends BaseActivity {

    /**
     * Stays null when the Intent has no "hourly_list" extra.
     */
    public List<HourlyItem> hourlyList;
    public HourlyAdapter hourlyAdapter;
    public static final int DEFAULT_VALUE = 0;
    public String cityName;

    @Override
    public final void initViews() {
        ((WeatherListBinding) binding).contentAdapter.titleView.setText(R.string.activity_title_hourly);

        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("hourly_list");
            // The extra must be a List, or this cast throws; element types are not checked here
            // because of generic erasure.
            hourlyList = (List<HourlyItem>) serializableExtra;
            cityName = intent.getStringExtra("city_name");
            // A missing or empty list leaves the RecyclerView with no adapter, so only the title
            // is shown.
            if (hourlyList != null && !hourlyList.isEmpty()) {
                HourlyAdapter adapter = new HourlyAdapter();
                adapter.hourlyItems = hourlyList;
                adapter.cityName = cityName;
                hourlyAdapter = adapter;
                ((WeatherListBinding) binding).recyclerView.addItemDecoration(new VerticalSpacingDecoration());
                // Assumes the RecyclerView's animator is a SimpleItemAnimator; turning off change
                // animations lets changed rows rebind without a crossfade.
                SimpleItemAnimator animator = (SimpleItemAnimator) ((WeatherListBinding) binding).recyclerView.getItemAnimator();
                animator.setSupportsChangeAnimations(false);
                ((WeatherListBinding) binding).recyclerView.setAdapter(hourlyAdapter);
            }
        }
    }

    /**
     * The click listener gets this activity and the tag 2.
     */
    @Override
    public final void initData() {
        ((WeatherListBinding) binding).contentAdapter.iconView.setOnClickListener(new TaggedClickListener(this, 2));
    }

    @Override
    public final RootViewProvider createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_hourly, null, false);
        // Tracks which required child is being looked up, for the error message
        int missingId = R.id.hourly_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.hourly_rv);
        if (recyclerView != null) {
            // missingId is advanced before each lookup, so the error names the first view not
            // found; e.g. with hourly_rv present but the banner absent, it names
            // layout_bottom_banner.
            missingId = R.id.layout_bottom_banner;
            View bannerView = ViewBindings.findChildViewById(view, R.id.layout_bottom_banner);
            if (bannerView != null) {
                BannerBinding.bind(bannerView);
                missingId = R.id.layout_title_normal;
                View titleLayout = ViewBindings.findChildViewById(view, R.id.layout_title_normal);
                if (titleLayout != null) {
                    NormalTitleBinding titleBinding = NormalTitleBinding.bind(titleLayout);
                    return new WeatherListBinding((ConstraintLayout) view, recyclerView, titleBinding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, so a recreated activity logs the page show again.
        EventTracker.parseMap("HOURLY_PAGE_SHOW", 1, null, null);
    }
}
