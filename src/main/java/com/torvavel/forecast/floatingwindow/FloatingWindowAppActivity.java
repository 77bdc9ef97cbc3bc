/*
 * Shows a floating weather summary built from the intent extras, PopNotifier and
 * WeatherRepository. initViews fills the header with text and the current time, records the
 * display through PopNotifier, then stops at an error state if the intent says there is no data.
 * Otherwise it builds three detail rows and hands them to a FloatingDetailsAdapter. It fills the
 * current weather from the first PopNotifier record and the details from today's hourly item. The
 * list object and the adapter are shared, so setDetailValue edits rows in place and one
 * notifyItemRangeChanged call redraws them. createBinding looks up every required view by id and
 * fails fast, naming the first one that is missing.
 */
package com.torvavel.forecast.floatingwindow;

import androidx.viewbinding.ViewBindings;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvavel.common.widget.MarqueeTextView;
import com.torvavel.forecast.base.BaseActivity;
import com.torvavel.weather.DimensionInfo;
import com.torvavel.weather.WeatherHelper;
import com.torvavel.weather.DistanceCallback;
import com.torvavel.weather.WindCallback;
import com.torvavel.weather.DirectionCallback;
import com.torvavel.weather.TextSetter;
import com.torvavel.weather.HazardCallback;
import com.torvavel.weather.FloatingDetailsAdapter;
import com.torvavel.weather.HourlyItem;
import com.torvavel.weather.PopNotifier;
import com.torvavel.weather.FloatingWindowBinding;
import com.torvavel.weather.ValueRecord;
import com.torvavel.weather.ActivityClickListener;
import com.torvavel.weather.RootViewProvider;
import androidx.annotation.Keep;
import com.torvavel.weather.SystemUtils;
import com.torvavel.weather.ClickListener;
import com.torvavel.weather.WeatherRepository;
import com.torvavel.weather.ClickRouter;
import com.torvavel.weather.AppContext;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FloatingWindowAppActivity extends BaseActivity {
    /**
     * Read from the "extra_has_data" intent extra; it decides between the full layout and the
     * error tips.
     */
    public boolean hasData;
    public static final int DEFAULT_INDEX = 0;
    public String type;
    /**
     * Stays null when initViews takes the no-data return, which is why setDetailValue checks for
     * null.
     */
    public ArrayList<DimensionInfo> detailItems;
    public FloatingDetailsAdapter adapter;


    @Override
    public final void initViews() {
        // The returned array must hold at least two entries, because indexes 0 and 1 are read
        // without a length check.
        String[] titleLines = PopNotifier.getTexts(this);
        ((FloatingWindowBinding) binding).cityName.setText(titleLines[0]);
        ((FloatingWindowBinding) binding).title.setText(titleLines[1]);
        // The same builder collects the formatted date-time, a space, whatever HazardCallback
        // adds, and then the month and day.
        StringBuilder sb = new StringBuilder();
        sb.append(AppContext.formatDateTime(this, System.currentTimeMillis()));
        sb.append(" ");
        // HazardCallback gets the builder itself, so text it appends lands after the space and
        // before the date part.
        WeatherHelper.formatTime(System.currentTimeMillis(), new HazardCallback(sb, 0));
        // Abbreviated month and day, without the year
        sb.append(DateUtils.formatDateTime(this, AppContext.toMillis(System.currentTimeMillis()), 65560));
        ((FloatingWindowBinding) binding).time.setText(sb);
        // If the repository has no city name, the hour view keeps its layout text.
        if (WeatherRepository.getCityName() != null) {
            ((FloatingWindowBinding) binding).hour.setText(WeatherRepository.getCityName());
        }
        // A missing extra defaults to false, so the error state is shown.
        this.hasData = getIntent().getBooleanExtra("extra_has_data", false);
        this.type = getIntent().getStringExtra("extra_type");
        // Runs before the early return, so recordShown sees both the data and no-data cases.
        PopNotifier.recordShown(this.type, this.hasData, true);
        // INVISIBLE keeps the space of the wind row and the checkbox, while GONE removes the other
        // layouts. Returning here leaves detailItems and adapter null.
        if (!this.hasData) {
            ((FloatingWindowBinding) binding).weatherLayout.setVisibility(View.GONE);
            ((FloatingWindowBinding) binding).windLayout.setVisibility(View.INVISIBLE);
            ((FloatingWindowBinding) binding).settingLayout.setVisibility(View.GONE);
            ((FloatingWindowBinding) binding).floatingCb.setVisibility(View.INVISIBLE);
            ((FloatingWindowBinding) binding).errorTips.setVisibility(View.VISIBLE);
            return;
        }
        // The list is kept in a field so that setDetailValue and the adapter work on the same
        // object.
        this.detailItems = new ArrayList<>();
        ArrayList<DimensionInfo> detailItems = this.detailItems;

        // The order of these adds fixes the row indexes: visibility 0, humidity 1, UV index 2.
        detailItems.add(new DimensionInfo(R.drawable.pop_icon_kejiandu, R.string.details_visibility));
        detailItems.add(new DimensionInfo(R.drawable.pop_icon_qiya, R.string.details_humidity));
        detailItems.add(new DimensionInfo(R.drawable.pop_icon_kongqizhiliang, R.string.details_uv_index));

        // The adapter keeps a reference to this list rather than a snapshot, so later edits to its
        // DimensionInfo entries show up after a notify.
        FloatingDetailsAdapter adapter = new FloatingDetailsAdapter();
        adapter.items = this.detailItems;
        adapter.recyclerView = ((FloatingWindowBinding) binding).detailsRv;
        this.adapter = adapter;
        // The recycler's item animator must be a SimpleItemAnimator, or this cast throws ClassCastException.
        RecyclerView.ItemAnimator itemAnimator = ((FloatingWindowBinding) binding).detailsRv.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        ((FloatingWindowBinding) binding).detailsRv.setAdapter(this.adapter);

        // Only record 0 is read; a null record leaves the weather, icon, wind and temperature
        // views with their layout defaults.
        ValueRecord record = PopNotifier.getRecord(DEFAULT_INDEX);
        if (record != null) {
            ((FloatingWindowBinding) binding).weather.setText(record.name);
            ((FloatingWindowBinding) binding).weatherIcon.setImageResource(record.count);
            StringBuilder sb2 = new StringBuilder();
            // The wind text is whatever WindCallback puts in sb2, followed by record.label.
            WeatherHelper.formatWind(record.valueB, new WindCallback(sb2, 0));
            ((FloatingWindowBinding) binding).wind.setText(sb2.append(record.label));
            // The two temperature values are formatted separately; each result goes to a callback
            // built around this activity, not back to this method.
            WeatherHelper.formatTemperature(record.valueA, new DirectionCallback(this, 0));
            WeatherHelper.formatTemperature(record.valueC, new TextSetter(this, 0));
        }

        // When the static list is null or empty the detail rows are never filled or refreshed.
        List<HourlyItem> hourly = WeatherRepository.sources;
        if (hourly != null && !hourly.isEmpty()) {
            // The index from indexOfToday must lie inside the list, or get throws
            // IndexOutOfBoundsException.
            HourlyItem item = hourly.get(SystemUtils.indexOfToday(hourly));
            double visibility;
            // Any exception while reading the visibility is printed and replaced by 0.0, so the
            // humidity and UV rows are still filled.
            try {
                visibility = item.getVisibility().getValue();
            } catch (Exception e) {
                e.printStackTrace();
                visibility = 0.0;
            }
            // The visibility text reaches the rows only through DistanceCallback; this method does
            // not set row 0 directly.
            WeatherHelper.formatDistance(visibility, new DistanceCallback(this));
            // Index 1 is the humidity row, so a humidity of 65 shows as "65%".
            setDetailValue(DEFAULT_INDEX + 1, item.getHumidity() + "%");
            // Index 2 is the UV row; the value is shown as plain String.valueOf text.
            setDetailValue(DEFAULT_INDEX + 2, String.valueOf(item.getUvIndex()));
            FloatingDetailsAdapter adapter2 = this.adapter;
            // The null check mirrors the no-data path, although on this path adapter was already
            // set above.
            if (adapter2 != null) {
                // All rows are refreshed at once; change animations were turned off above, so
                // values swap without a crossfade.
                adapter2.notifyItemRangeChanged(0, adapter2.getItemCount());
            }
        }
    }

    /**
     * Sets the shown value of one row and clears its description. The only guard is against a null
     * or empty list, so an index of 3 or more on the three-row list throws
     * IndexOutOfBoundsException.
     */
    public final void setDetailValue(int index, String value) {
        if (this.detailItems != null && !this.detailItems.isEmpty()) {
            DimensionInfo dimensionInfo = this.detailItems.get(index);
            dimensionInfo.displayValue = value;
            dimensionInfo.description = "";
        }
    }


    /**
     * Attaches the click listeners for close, more and the checkbox. Each listener gets this
     * activity and a different integer: 1, 3 and 2.
     */
    @Override
    public final void initData() {
        ((FloatingWindowBinding) binding).close.setOnClickListener(new ClickRouter(this, 1));
        ((FloatingWindowBinding) binding).more.setOnClickListener(new ActivityClickListener(this, 3));
        ((FloatingWindowBinding) binding).floatingCb.setOnClickListener(new ClickListener(this, 2));
    }

    // Back presses are ignored while the floating window is shown.
    @Override
    public final void onBackPressed() {
    }

    /**
     * Inflates the layout without a parent and checks each required view in a fixed order. Before
     * each lookup id is set to the view being sought, so if a lookup returns null the
     * NullPointerException at the end names that view. For example, if floating_hour is missing,
     * the message ends with the resource name of R.id.floating_hour.
     */
    @Override
    public final RootViewProvider createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_floating_window, null, false);
        int id = R.id.city_name;
        MarqueeTextView cityName = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.city_name);
        if (cityName != null) {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
            if (close != null) {
                id = R.id.error_tips;
                TextView errorTips = (TextView) ViewBindings.findChildViewById(inflate, R.id.error_tips);
                if (errorTips != null) {
                    id = R.id.floating_cb;
                    CheckBox floatingCb = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.floating_cb);
                    if (floatingCb != null) {
                        id = R.id.floating_details_rv;
                        RecyclerView detailsRv = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.floating_details_rv);
                        if (detailsRv != null) {
                            id = R.id.floating_hour;
                            TextView hour = (TextView) ViewBindings.findChildViewById(inflate, R.id.floating_hour);
                            if (hour != null) {
                                id = R.id.floating_time;
                                TextView time = (TextView) ViewBindings.findChildViewById(inflate, R.id.floating_time);
                                if (time != null) {
                                    id = R.id.floating_title;
                                    MarqueeTextView title = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.floating_title);
                                    if (title != null) {
                                        id = R.id.floating_weather;
                                        TextView weather = (TextView) ViewBindings.findChildViewById(inflate, R.id.floating_weather);
                                        if (weather != null) {
                                            id = R.id.floating_weather_icon;
                                            ImageView weatherIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.floating_weather_icon);
                                            if (weatherIcon != null) {
                                                id = R.id.floating_wind;
                                                MarqueeTextView wind = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.floating_wind);
                                                if (wind != null) {
                                                    id = R.id.info_layout;
                                                    LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.info_layout);
                                                    if (infoLayout != null) {
                                                        id = R.id.label_tv;
                                                        // label_tv is only checked for presence; it is not
                                                        // passed to the binding.
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.label_tv) != null) {
                                                            // The inflated root must itself be a LinearLayout,
                                                            // or this cast throws ClassCastException.
                                                            LinearLayout root = (LinearLayout) inflate;
                                                            id = R.id.line_view;
                                                            View lineView = ViewBindings.findChildViewById(inflate, R.id.line_view);
                                                            if (lineView != null) {
                                                                id = R.id.more;
                                                                Button more = (Button) ViewBindings.findChildViewById(inflate, R.id.more);
                                                                if (more != null) {
                                                                    id = R.id.setting_layout;
                                                                    LinearLayout settingLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.setting_layout);
                                                                    if (settingLayout != null) {
                                                                        id = R.id.temperature_layout;
                                                                        // temperature_layout, like label_tv, must exist but
                                                                        // is not kept.
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.temperature_layout) != null) {
                                                                            id = R.id.temperature_max;
                                                                            TextView temperatureMax = (TextView) ViewBindings.findChildViewById(inflate, R.id.temperature_max);
                                                                            if (temperatureMax != null) {
                                                                                id = R.id.temperature_max_unit;
                                                                                TextView temperatureMaxUnit = (TextView) ViewBindings.findChildViewById(inflate, R.id.temperature_max_unit);
                                                                                if (temperatureMaxUnit != null) {
                                                                                    id = R.id.temperature_min;
                                                                                    TextView temperatureMin = (TextView) ViewBindings.findChildViewById(inflate, R.id.temperature_min);
                                                                                    if (temperatureMin != null) {
                                                                                        id = R.id.temperature_min_unit;
                                                                                        TextView temperatureMinUnit = (TextView) ViewBindings.findChildViewById(inflate, R.id.temperature_min_unit);
                                                                                        if (temperatureMinUnit != null) {
                                                                                            id = R.id.weather_layout;
                                                                                            LinearLayout weatherLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.weather_layout);
                                                                                            if (weatherLayout != null) {
                                                                                                id = R.id.wind_layout;
                                                                                                LinearLayout windLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wind_layout);
                                                                                                if (windLayout != null) {
                                                                                                    return new FloatingWindowBinding(
                                                                                                            root,
                                                                                                            cityName,
                                                                                                            close,
                                                                                                            errorTips,
                                                                                                            floatingCb,
                                                                                                            detailsRv,
                                                                                                            hour,
                                                                                                            time,
                                                                                                            title,
                                                                                                            weather,
                                                                                                            weatherIcon,
                                                                                                            wind,
                                                                                                            infoLayout,
                                                                                                            lineView,
                                                                                                            more,
                                                                                                            settingLayout,
                                                                                                            temperatureMax,
                                                                                                            temperatureMaxUnit,
                                                                                                            temperatureMin,
                                                                                                            temperatureMinUnit,
                                                                                                            weatherLayout,
                                                                                                            windLayout
                                                                                                    );
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
