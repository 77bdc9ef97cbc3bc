/*
 * Supplies the rows of a place list to a RecyclerView; each row shows a place's weather icon,
 * name, temperature and condition text. The icons that appear depend on editMode and on whether
 * the place is the current one. onCreateViewHolder inflates the row layout and checks that every
 * child view exists before wrapping them in a binding. onBindViewHolder then fills that binding
 * from places at the given position. Click and touch handling goes to listener objects that
 * receive the holder.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.PlaceManagerActivity;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class PlaceAdapter extends RecyclerView.Adapter {
    public PlaceManagerActivity activity;
    /**
     * Read on every bind, so rows show a new value only after they are bound again.
     */
    public boolean editMode;
    /**
     * May be null, which getItemCount treats as an empty list.
     */
    public ArrayList places;

    /**
     * Keeps one row's binding so binding a row needs no view lookups.
     */
    public final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public final WeatherItemBinding binding;
        /** The list this row belongs to. */
        public final PlaceAdapter adapter = PlaceAdapter.this;

        public PlaceViewHolder(WeatherItemBinding appPlaceItemBinding) {
            super(appPlaceItemBinding.root);
            this.binding = appPlaceItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.places;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
        // RecyclerView binds only positions below getItemCount, so places is non-null here.
        CityProvider location = (CityProvider) this.places.get(i);
        placeViewHolder.getClass();

        int weatherIconId = location.getWeatherCode();
        double precipitation = location.getSunrise();
        String name = location.getName();
        double temperatureValue = location.getTemperatureValue();
        boolean isDay = location.isDayTime();
        String description = location.getDescription();
        // The icon resource is picked from the weather code, the value from getSunrise, the day
        // flag and the description, with 1 as the last argument.
        int iconResId = WeatherUtils2.getWeatherIconId(weatherIconId, precipitation, isDay, description, 1);
        WeatherItemBinding binding = placeViewHolder.binding;
        binding.arrowIcon.setImageResource(iconResId);
        binding.titleView.setText(name);
        // The text is not set here; it is handed to a callback bound to this holder.
        WeatherHelper.formatTemperature(temperatureValue, new TemperatureCallback(placeViewHolder));
        binding.conditionView.setText(description);
        boolean z = this.editMode;
        ImageView imageView = binding.badgeIcon;
        ImageView imageView2 = binding.leftIcon;
        ImageView imageView3 = binding.rightIcon;
        // Visibility 0 is VISIBLE and 8 is GONE. In edit mode the left and right icons show only
        // for places that are not current, and the badge is always hidden. Outside edit mode the
        // current place shows only the right icon, other places show only the badge, and the left
        // icon is hidden.
        if (z) {
            if (location.isCurrent()) {
                imageView2.setVisibility(8);
                imageView3.setVisibility(8);
            } else {
                imageView2.setVisibility(0);
                imageView3.setVisibility(0);
            }
            imageView.setVisibility(8);
        } else {
            if (location.isCurrent()) {
                imageView.setVisibility(8);
                imageView3.setVisibility(0);
            } else {
                imageView.setVisibility(0);
                imageView3.setVisibility(8);
            }
            imageView2.setVisibility(8);
        }
        // Listeners are attached on every bind because holders are reused for different rows. The
        // delete control deletes only in edit mode, where it shows.
        imageView2.setOnClickListener(z ? new WeatherClickListener(placeViewHolder, location, viewHolder, 1) : null);
        imageView3.setOnClickListener(new ItemClickListener(placeViewHolder, viewHolder));
        imageView.setOnTouchListener(new PlaceTouchListener(placeViewHolder));
        placeViewHolder.itemView.setOnClickListener(new MultiActionClickListener(1, placeViewHolder, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, R.layout.item_place_manager, viewGroup, false);
        // i2 tracks the id being looked up, so the exception below names the first child that is
        // missing.
        int i2 = R.id.place_city;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.place_city);
        if (textView != null) {
            i2 = R.id.place_del_btn;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.place_del_btn);
            if (imageView != null) {
                i2 = R.id.place_main_btn;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.place_main_btn);
                if (imageView2 != null) {
                    i2 = R.id.place_move_btn;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.place_move_btn);
                    if (imageView3 != null) {
                        i2 = R.id.place_temperature;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.place_temperature);
                        if (textView2 != null) {
                            i2 = R.id.place_weather;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.place_weather);
                            if (textView3 != null) {
                                i2 = R.id.place_weather_icon;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.place_weather_icon);
                                if (imageView4 != null) {
                                    return new PlaceViewHolder(new WeatherItemBinding((ConstraintLayout) inflate, textView, imageView, imageView2, imageView3, textView2, textView3, imageView4));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
