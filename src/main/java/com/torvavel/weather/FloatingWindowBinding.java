/*
 * Holds the views of the floating weather window's layout, set once by the constructor and never
 * changed: the city and title texts, the weather icon and summary, the time texts, the maximum and
 * minimum temperatures, the wind, a details list, a checkbox, a close icon, a more button, an
 * error text and the layouts that group them.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torvavel.common.widget.MarqueeTextView;

/**
 * View binding of activity_floating_window: getRoot returns root.
 */
public final class FloatingWindowBinding implements RootViewProvider {
    public final LinearLayout root;
    /**
     * cityName, title and wind are MarqueeTextView, the shared widget type, rather than plain
     * TextView like the other texts.
     */
    public final MarqueeTextView cityName;
    public final ImageView close;
    public final TextView errorTips;
    public final CheckBox floatingCb;
    public final RecyclerView detailsRv;
    public final TextView hour;
    public final TextView time;
    public final MarqueeTextView title;
    public final TextView weather;
    public final ImageView weatherIcon;
    public final MarqueeTextView wind;
    public final LinearLayout infoLayout;
    public final View lineView;
    public final Button more;
    public final LinearLayout settingLayout;
    /**
     * Each temperature has its number and its unit in separate text views, so each of the two can
     * be set or styled on its own.
     */
    public final TextView temperatureMax;
    public final TextView temperatureMaxUnit;
    public final TextView temperatureMin;
    public final TextView temperatureMinUnit;
    public final LinearLayout weatherLayout;
    public final LinearLayout windLayout;

    /**
     * Takes 22 views in the same order as the fields and stores each unchanged; several arguments
     * share a type, such as the many TextViews, so swapping two of them still compiles but binds
     * the wrong view.
     */
    public FloatingWindowBinding(LinearLayout root, MarqueeTextView cityName, ImageView close, TextView errorTips, CheckBox floatingCb, RecyclerView detailsRv, TextView hour, TextView time, MarqueeTextView title, TextView weather, ImageView weatherIcon, MarqueeTextView wind, LinearLayout infoLayout, View lineView, Button more, LinearLayout settingLayout, TextView temperatureMax, TextView temperatureMaxUnit, TextView temperatureMin, TextView temperatureMinUnit, LinearLayout weatherLayout, LinearLayout windLayout) {
        this.root = root;
        this.cityName = cityName;
        this.close = close;
        this.errorTips = errorTips;
        this.floatingCb = floatingCb;
        this.detailsRv = detailsRv;
        this.hour = hour;
        this.time = time;
        this.title = title;
        this.weather = weather;
        this.weatherIcon = weatherIcon;
        this.wind = wind;
        this.infoLayout = infoLayout;
        this.lineView = lineView;
        this.more = more;
        this.settingLayout = settingLayout;
        this.temperatureMax = temperatureMax;
        this.temperatureMaxUnit = temperatureMaxUnit;
        this.temperatureMin = temperatureMin;
        this.temperatureMinUnit = temperatureMinUnit;
        this.weatherLayout = weatherLayout;
        this.windLayout = windLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
