/*
 * Holds the views of one guide page as passed in: its root layout, an icon, a number label and a
 * title. Nothing is looked up or checked for null.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of fragment_guide: getRoot returns root.
 */
public final class GuideBinding implements RootViewProvider {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView num;
    public final TextView title;

    public GuideBinding(LinearLayout root, ImageView icon, TextView num, TextView title) {
        this.root = root;
        this.icon = icon;
        this.num = num;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
