package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base for rows showing a ForecastItem; subclasses implement bind. item and cachedFlag start null
 * and are not set here.
 */
public abstract class TextRowHolder extends BaseViewHolder2 {
    public final LinearLayoutCompat contentLayout;
    public ForecastItem item;
    public Boolean cachedFlag;
    public final AppCompatTextView titleView;

    public TextRowHolder(DataBindingComponent binding, View view, LinearLayoutCompat contentLayout,
            AppCompatTextView titleView) {
        super(view, 0, binding);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    public abstract void bind(ForecastItem forecastModel);
}
