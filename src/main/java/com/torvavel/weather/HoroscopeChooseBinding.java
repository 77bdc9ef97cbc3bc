/*
 * Holds one zodiac choice row as passed in: the root layout, marquee text views for the date range
 * and the name, and the sign's icon.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvavel.common.widget.MarqueeTextView;

/**
 * View binding of item_horoscope_choose: getRoot returns root.
 */
public final class HoroscopeChooseBinding implements RootViewProvider {
    public final LinearLayout root;
    public final MarqueeTextView date;
    public final ImageView icon;
    public final MarqueeTextView name;
    public final int kind;

    /**
     * date comes before icon in the argument list and name after it. Both are MarqueeTextView, so
     * swapping them still compiles.
     */
    public HoroscopeChooseBinding(LinearLayout root, MarqueeTextView date, ImageView icon, MarqueeTextView name, int kind) {
        this.root = root;
        this.date = date;
        this.icon = icon;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
