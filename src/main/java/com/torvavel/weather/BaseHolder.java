/*
 * Abstract data-binding base that keeps the two views passed at construction, binder and
 * container, as final fields, and leaves adapter and callback as public fields that callers set
 * later.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseHolder extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public BaseViewModel adapter;
    public NewsData callback;
    public final MediaHolder binder;
    public final LinearLayout container;

    public BaseHolder(DataBindingComponent bindingAdapter, View root, MediaHolder binder, LinearLayout container) {
        // The 1 goes to ViewDataBinding as its local field count.
        super(bindingAdapter, root, 1);
        this.binder = binder;
        this.container = container;
    }
}
