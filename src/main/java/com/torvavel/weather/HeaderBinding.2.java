package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Data-binding holder for a header row with an icon, a title and a subtitle inside a
 * RelativeLayout root. Every field is final and set once, in the constructor.
 */
public abstract class HeaderBinding extends BaseViewHolder2 {
    public final ImageView iconView;
    public final TextView titleView;
    public final RelativeLayout layoutRoot;
    public final TextView subtitleView;
    public static final int DEFAULT_TYPE = 0;

    public HeaderBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final TextView titleView, final RelativeLayout layoutRoot, final TextView subtitleView) {
        super(view, 0, dataBindingComponent);
        this.iconView = imageView;
        this.titleView = titleView;
        this.layoutRoot = layoutRoot;
        this.subtitleView = subtitleView;
    }
}
