package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding holder for one weather row. The views are fixed at construction, while stateHolder and
 * binder stay reassignable for later binds.
 */
public abstract class WeatherItemHolder extends BaseViewHolder2 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public BaseViewModel stateHolder;
    public NewsData binder;
    public final MediaHolder labelHolder;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final LinearLayout container;

    public WeatherItemHolder(ba dataBindingComponent, View view, MediaHolder labelHolder, AppCompatImageView iconView, AppCompatImageView arrowView, LinearLayout container) {
        super(view, 1, dataBindingComponent);
        this.labelHolder = labelHolder;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.container = container;
    }
}
