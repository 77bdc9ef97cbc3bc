/*
 * Holds the views of one widget entry: the root LinearLayout, two image views and a text view. All
 * are fixed at construction, and getRoot gives the root back to the caller.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_widgets: getRoot returns root.
 */
public final class ItemWidgetsBinding implements RootViewProvider {
    /**
     * Every field is final, so each binding stays tied to the views it was built with.
     */
    public final LinearLayout root;
    public final ImageView widgetSize;
    public final TextView widgetSizeInfo;
    public final ImageView widgetStyle;

    public ItemWidgetsBinding(LinearLayout root, ImageView widgetSize, TextView widgetSizeInfo, ImageView widgetStyle) {
        this.root = root;
        this.widgetSize = widgetSize;
        this.widgetSizeInfo = widgetSizeInfo;
        this.widgetStyle = widgetStyle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
