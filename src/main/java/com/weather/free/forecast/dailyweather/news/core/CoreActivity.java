package com.weather.free.forecast.dailyweather.news.core;

import androidx.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;

import com.torvavel.weather.BindingInflater;
import androidx.core.util.Pair;

/**
 * Base for screens that are built from a data binding alone, with no view model. Subclasses supply
 * the layout and the binding variable, and set up their views.
 */
public abstract class CoreActivity<V extends ViewDataBinding> extends CoreBrowserActivity{
    public V viewDataBinding;

    public abstract int getLayoutId();

    public abstract Pair<Integer, Object> getBindingVariable();

    public abstract void initViews();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // The compat controller picks the insets implementation for the API level.
        androidx.core.view.WindowInsetsControllerCompat insetsControllerCompat =
                new androidx.core.view.WindowInsetsControllerCompat(window, decorView);

        // Light status bars give dark icons, so they stay readable on a light bar.
        insetsControllerCompat.setAppearanceLightStatusBars(true);

        int layoutId = getLayoutId();
        DataBinderMapperImpl dataBinderMapper = BindingInflater.mapper;
        setContentView(layoutId);
        viewDataBinding = BindingInflater.inflateRange(
                null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content),
                0, layoutId);


        // Called only once the binding exists, because the variable is set on it straight away.
        Pair<Integer, Object> bindingPair = getBindingVariable();
        int variableId = bindingPair.first;
        Object variable = bindingPair.second;
        viewDataBinding.setVariable(variableId, variable);
        viewDataBinding.setLifecycleOwner(this);

        // Runs last, so subclasses see a binding that already has its variable and lifecycle
        // owner.
        initViews();
    }

}
