/*
 * Holds the views of the add-widget card in final fields set once by the constructor, and serves
 * the card's ConstraintLayout as its RootViewProvider view.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the widget card (fragment_item_widget) of fragment_local_place: getRoot returns root.
 */
public final class WidgetCardBinding implements RootViewProvider {
    public final ConstraintLayout root;
    /**
     * addButton, closeIcon and moreButton are the card's three controls; this binding sets no
     * listeners on them.
     */
    public final Button addButton;
    public final ImageView closeIcon;
    /**
     * Its children are the page dots; WeatherScrollListener reads a dotLayout's children by index
     * and casts each one to ImageView.
     */
    public final LinearLayout dotLayout;
    public final View widgetLine;
    public final Button moreButton;
    public final RecyclerView widgetRv;

    public WidgetCardBinding(ConstraintLayout root, Button addButton, ImageView closeIcon, LinearLayout dotLayout, View widgetLine, Button moreButton, RecyclerView widgetRv) {
        this.root = root;
        this.addButton = addButton;
        this.closeIcon = closeIcon;
        this.dotLayout = dotLayout;
        this.widgetLine = widgetLine;
        this.moreButton = moreButton;
        this.widgetRv = widgetRv;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
