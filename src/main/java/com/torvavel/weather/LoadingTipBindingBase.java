/*
 * Base of the data binding for a loading tip. It keeps the layout that holds the tip and its
 * button view, and declares setters for the two bound variables, which a subclass implements to
 * store the value and refresh the views.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding base of the loading-tip layout; LoadingTipBinding implements it. */
public abstract class LoadingTipBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat loadingLayout;
    public final AppCompatTextView buttonView;
    public ForecastItem viewModel;
    public Boolean loading;

    public LoadingTipBindingBase(DataBindingComponent bindingComponent, View view, LinearLayoutCompat loadingLayout, AppCompatTextView buttonView) {
        // The third argument is ViewDataBinding's count of locally observed fields; zero means
        // this layout tracks no observables.
        super(bindingComponent, view, 0);
        this.loadingLayout = loadingLayout;
        this.buttonView = buttonView;
    }

    public abstract void setViewModel(ForecastItem viewModel);

    public abstract void setLoading(Boolean loading);
}
