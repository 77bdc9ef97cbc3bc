/*
 * Data-binding base class for a list row that exposes its icon, title, subtitle and container
 * views as final fields, each set once from the constructor.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemViewHolder2 extends ViewDataBinding {
    public static final int viewType = 0;
    public final RelativeLayout container;

    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder2(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, RelativeLayout relativeLayout, TextView textView2) {
        // Zero is passed as the local field count, so this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        // Constructor parameters are not in field order: the first TextView becomes the title and
        // the one after the layout becomes the subtitle.
        this.titleView = textView;
        this.container = relativeLayout;
        this.subtitleView = textView2;
    }

}
