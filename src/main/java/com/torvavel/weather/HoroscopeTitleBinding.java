/*
 * Abstract data binding for the horoscope title bar that only holds its three views; a subclass
 * finds them and passes them up through this constructor.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout_title_horoscope: a back icon, the title and the date.
 */
public abstract class HoroscopeTitleBinding extends ViewDataBinding {
    public final TextView dateView;
    public final ImageView iconView;
    public final TextView titleView;

    public HoroscopeTitleBinding(Object component, View root, TextView dateView, ImageView iconView, TextView titleView) {
        // The trailing 0 tells ViewDataBinding there are no observable local fields to watch, so
        // no field change can start a rebind.
        super(component, root, 0);
        this.dateView = dateView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
