/*
 * Shows a list of weather alerts passed in the launching intent. createBinding checks that the
 * list, banner and title views exist and builds the binding. initViews sets the title, reads the
 * serialized alert list and gives it to a new adapter on the RecyclerView. initData wires the
 * title icon's click listener.
 */
package com.torvavel.forecast.ui.activity;

import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.AlertListAdapter;
import com.torvavel.weather.BannerBinding;
import com.torvavel.weather.NormalTitleBinding;
import com.torvavel.weather.RootViewProvider;
import com.torvavel.weather.ViewClickDispatcher;
import com.torvavel.weather.WeatherAlert;
import com.torvavel.weather.WeatherPanelBinding;
import com.weather.free.forecast.dailyweather.R;

import java.util.List;

public class AlertDetailsActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Holds the list read from the alert_list extra; it is null if the extra is absent.
     */
    public List<WeatherAlert> alerts;

    @Override
    public final void initData() {
        ((WeatherPanelBinding) binding).helper.iconView.setOnClickListener(new ViewClickDispatcher(this, NO_FLAGS));
    }

    @Override
    public final RootViewProvider createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_details_alert, null, false);
        // The id under test is kept in i so that the final exception names the first missing view.
        int i = R.id.alert_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.alert_rv);
        if (recyclerView != null) {
            i = R.id.layout_bottom_banner;
            View findView = ViewBindings.findChildViewById(inflate, R.id.layout_bottom_banner);
            if (findView != null) {
                BannerBinding.bind(findView);
                i = R.id.layout_title_normal;
                View findView2 = ViewBindings.findChildViewById(inflate, R.id.layout_title_normal);
                if (findView2 != null) {
                    return new WeatherPanelBinding((ConstraintLayout) inflate, recyclerView, NormalTitleBinding.inflate(findView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        ((WeatherPanelBinding) binding).helper.titleView.setText(R.string.activity_title_alert);
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is cast without checking, and whatever it holds, null included, becomes
            // the adapter's items.
            alerts = (List<WeatherAlert>) intent.getSerializableExtra("alert_list");
            AlertListAdapter adapter = new AlertListAdapter();
            List<WeatherAlert> data = alerts;
            adapter.items = data;
            ((WeatherPanelBinding) binding).recyclerView.setAdapter(adapter);
        }
    }
}
