/*
 * Abstract data binding for a list item view that exposes four bound child views. The generated
 * subclass fills stateHolder and binder, the two bound variables.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class WeatherItemHolder extends ViewDataBinding {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Bound variable set through the binding; it may be null until the binding is assigned.
     */
    public BaseViewModel stateHolder;
    public NewsData binder;
    public final MediaHolder labelHolder;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final LinearLayout container;

    public WeatherItemHolder(DataBindingComponent dataBindingComponent, View view, MediaHolder labelHolder, AppCompatImageView iconView, AppCompatImageView arrowView, LinearLayout container) {
        // The third argument is the count of observable local fields the binding tracks, here one.
        super(dataBindingComponent, view, 1);
        this.labelHolder = labelHolder;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.container = container;
    }
}
