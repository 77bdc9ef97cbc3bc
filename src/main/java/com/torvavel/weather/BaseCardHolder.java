/*
 * Base data-binding holder for a card layout that exposes the bound indicator, container and
 * divider views plus header and footer model fields.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseCardHolder extends ViewDataBinding {
    public static final int DEFAULT_TYPE = 0;

    public NewsData headerModel;

    public BaseViewModel footerModel;

    public final MediaHolder indicatorView;

    public final LinearLayout container;

    public final View divider;

    public BaseCardHolder(DataBindingComponent var1, View var2, MediaHolder var3, LinearLayout var4, View var5) {
        // The third argument is the binding's local field count, here one observed field.
        super(var1, var2, 1);
        this.indicatorView = var3;
        this.container = var4;
        this.divider = var5;
    }
}
