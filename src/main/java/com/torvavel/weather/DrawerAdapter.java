/*
 * Feeds a RecyclerView drawer from the mixed items list. getItemViewType turns each element's
 * class into a view type, onCreateViewHolder inflates the matching layout and looks up its child
 * views by id, and onBindViewHolder fills the holder from the element at that position. The header
 * row shows its item's text fields and icon on a background color that falls back to a resource
 * color. Entry rows show an icon and a title, can collapse to zero height, and pass clicks to the
 * HomeFragment clickListener through ClickHandler8. items must be set before the list is bound,
 * and clickListener should be set before rows are bound.
 */
package com.torvavel.weather;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

/**
 * Drawer list with three row kinds: a DrawerHeaderItem header, an IntPair entry, and a divider for any
 * other element.
 */
public final class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read again on every bind and handed to that row's ClickHandler8, so a replacement takes
     * effect only for rows bound after the change.
     */
    public HomeFragment clickListener;
    public Object listener;
    /**
     * Elements of mixed runtime types. A null list counts as empty. Each element's class decides
     * its view type, so the adapter must be notified of changes before a holder is rebound at a
     * position whose element type changed.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null list gives an item count of 0 instead of failing.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // These type numbers must match the branches in onCreateViewHolder: 2 inflates the
        // divider, 0 the header, and any other value the entry layout.
        Object obj = this.items.get(position);
        if (obj instanceof DrawerHeaderItem) {
            return 0;
        }
        return obj instanceof IntPair ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class, not by view type. A divider holder matches neither
        // branch and is left as inflated.
        if (holder instanceof CardViewHolder2) {
            CardViewHolder2 headerViewHolder = (CardViewHolder2) holder;
            // This cast assumes the element at this position is still a DrawerHeaderItem. A list
            // change made without notifying the adapter would raise ClassCastException here.
            DrawerHeaderItem headerItem = (DrawerHeaderItem) this.items.get(position);
            WeatherViewHolder model = headerViewHolder.model;
            model.titleView.setText(headerItem.cityName);
            model.iconView.setText(headerItem.weatherText);
            model.subtitleView.setText(headerItem.temperature);
            model.mediaView.setImageResource(headerItem.weatherIcon);
            int backgroundColor = headerItem.headerBackground;
            // A headerBackground of 0 is treated as "no color given", so the light_start color
            // resource is used. Any other value is applied directly as a color int.
            if (backgroundColor == 0) {
                View view = headerViewHolder.itemView;
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.light_start));
            } else {
                headerViewHolder.itemView.setBackgroundColor(backgroundColor);
            }
        } else if (holder instanceof CardViewHolder4) {
            CardViewHolder4 drawerViewHolder = (CardViewHolder4) holder;
            IntPair item = (IntPair) this.items.get(position);
            HomeFragment clickListener = this.clickListener;
            ConstraintBinding binding = drawerViewHolder.item;
            // second is used as the icon drawable resource and first as the title.
            binding.icon.setImageResource(item.second);
            binding.title.setText(item.first);
            // The third drawer entry is only shown when the app is not VIP and the remote switch is on
            if (holder.getAdapterPosition() == 2) {
                if (WeatherApplication.isVip() || !CloudConfig.isEnabled()) {
                    // Width -1 is MATCH_PARENT. Height 0 hides the row but keeps its position in
                    // the list, and its click listener is still attached below.
                    drawerViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, 0));
                } else {
                    // Height -2 is WRAP_CONTENT. The params are set again on every bind because a
                    // recycled holder may still carry the collapsed zero height.
                    drawerViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                }
            } else {
                drawerViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            }
            // A new ClickHandler8 is created on each bind from mode 0, the current clickListener
            // and this holder.
            drawerViewHolder.itemView.setOnClickListener(new ClickHandler8(0, clickListener, holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The divider's root view is used directly as its ConstraintLayout. A null inflate result
        // is reported as a NullPointerException about rootView.
        if (viewType == 2) {
            View dividerView = LayoutInflater.from(context).inflate(R.layout.item_drawer_divider, parent, false);
            if (dividerView != null) {
                ConstraintLayout binding = (ConstraintLayout) dividerView;
                return new DividerViewHolder(binding);
            }
            throw new NullPointerException("rootView");
        }
        if (viewType == 0) {
            View headerView = LayoutInflater.from(context).inflate(R.layout.item_drawer_header, parent, false);
            // id is updated before each lookup so that, if a lookup fails, the exception below can
            // name the missing view.
            int id = R.id.drawer_city;
            TextView cityText = (TextView) ViewBindings.findChildViewById(headerView, R.id.drawer_city);
            if (cityText != null) {
                id = R.id.drawer_temperature;
                TextView temperatureText = (TextView) ViewBindings.findChildViewById(headerView, R.id.drawer_temperature);
                if (temperatureText != null) {
                    id = R.id.drawer_weather;
                    TextView weatherText = (TextView) ViewBindings.findChildViewById(headerView, R.id.drawer_weather);
                    if (weatherText != null) {
                        id = R.id.drawer_weather_icon;
                        ImageView weatherIcon = (ImageView) ViewBindings.findChildViewById(headerView, R.id.drawer_weather_icon);
                        if (weatherIcon != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) headerView;
                            WeatherViewHolder model = new WeatherViewHolder(constraintLayout, cityText, temperatureText, weatherText, weatherIcon);
                            // Top padding equals the status bar height so the header content sits
                            // below the status bar, and bottom padding is half of it. For example,
                            // a 48 px status bar gives 48 px at the top and 24 px at the bottom.
                            constraintLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, StatusBarUtils.getStatusBarHeight() / 2);
                            CardViewHolder2 headerViewHolder = new CardViewHolder2(constraintLayout);
                            headerViewHolder.model = model;
                            return headerViewHolder;
                        }
                    }
                }
            }
            // Reached when any of the four children is missing. id still holds the last id that
            // was looked up, which is the one that failed.
            String resourceName = headerView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every view type other than 0 and 2 uses the entry layout, which needs both an icon and a
        // title child.
        View drawerItemView = LayoutInflater.from(context).inflate(R.layout.item_drawer, parent, false);
        int id = R.id.drawer_item_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(drawerItemView, R.id.drawer_item_icon);
        if (iconView != null) {
            id = R.id.drawer_item_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(drawerItemView, R.id.drawer_item_title);
            if (titleView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) drawerItemView;
                ConstraintBinding item = new ConstraintBinding(constraintLayout, iconView, titleView);
                CardViewHolder4 drawerViewHolder = new CardViewHolder4(constraintLayout);
                drawerViewHolder.item = item;
                return drawerViewHolder;
            }
        }
        String resourceName = drawerItemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
