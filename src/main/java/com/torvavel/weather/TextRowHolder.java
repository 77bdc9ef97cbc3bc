/*
 * Data-binding base for a row with a content layout and a title view, created with no observable
 * local fields. Subclasses supply bind for a ForecastItem. item and cachedFlag are public and
 * mutable, and both start null.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class TextRowHolder extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;
    public ForecastItem item;
    public Boolean cachedFlag;
    public final AppCompatTextView titleView;

    public TextRowHolder(DataBindingComponent binding, View view, LinearLayoutCompat contentLayout,
            AppCompatTextView titleView) {
        super(binding, view, 0);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    public abstract void bind(ForecastItem forecastModel);
}
