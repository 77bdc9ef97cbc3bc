/*
 * Declares an abstract data-binding class whose constructor stores a MediaHolder and a
 * LinearLayout in final fields; stateHolder and listener stay null until assigned.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseAlertViewHolder extends ViewDataBinding {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public BaseViewModel stateHolder;
    public NewsData listener;
    public final MediaHolder loader;
    public final LinearLayout container;

    public BaseAlertViewHolder(DataBindingComponent bindingComponent, View view, MediaHolder nativeAdLoader, LinearLayout root) {
        // The int passed to ViewDataBinding is its count of local observed fields, here one.
        super(bindingComponent, view, 1);
        this.loader = nativeAdLoader;
        this.container = root;
    }
}
