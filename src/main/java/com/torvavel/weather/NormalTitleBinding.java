/*
 * Data binding for the layout_title_normal layout that keeps its container, indicator, title and
 * icon views. Both static methods take a view that already exists and look up its binding through
 * BindingInflater.mapper.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.free.forecast.dailyweather.R;

public abstract class NormalTitleBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView indicatorView;

    public final TextView titleView;

    public final ImageView iconView;

    public NormalTitleBinding(DataBindingComponent component, View view, ImageView iconView, LinearLayout container, ImageView indicatorView, TextView titleView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(component, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.indicatorView = indicatorView;
        this.titleView = titleView;
    }

    public static NormalTitleBinding inflate(View view) {
        // A null component means the default binding component is used; the result is cast to this
        // type for the layout_title_normal id.
        return (NormalTitleBinding) BindingInflater.mapper.getDataBinder(null, view, R.layout.layout_title_normal);
    }

    /** Same as inflate(View): binds an existing layout_title_normal view. */
    public static NormalTitleBinding bind(View view) {
        return inflate(view);
    }
}
