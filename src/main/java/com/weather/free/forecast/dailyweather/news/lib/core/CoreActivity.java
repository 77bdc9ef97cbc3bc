/*
 * Base for screens that pair a data binding with a view model of type VM. onCreate styles the
 * status bar, inflates the layout from getLayoutId into viewDataBinding, fetches the view model
 * from this activity's ViewModelStore, observes its live data and binds it. initData is called
 * last, so subclasses can rely on viewDataBinding and viewModel being set inside it. A result
 * launcher is registered from the constructor, before the activity is created.
 */
package com.weather.free.forecast.dailyweather.news.lib.core;

import androidx.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;

import com.torvavel.weather.ActivityObserver;
import com.torvavel.weather.BindingHelper;
import com.torvavel.weather.BindingInflater;
import com.torvavel.weather.CallbackForwarder;
import androidx.core.content.ContextCompat;
import com.torvavel.weather.AppContext;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.torvavel.weather.Direction;
import kotlin.reflect.KClass;
import androidx.lifecycle.LiveData;
import com.torvavel.weather.MarginApplier;
import kotlin.jvm.internal.Reflection;
import com.torvavel.weather.ResultHolder3;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.core.CoreBrowserActivity;

public abstract class CoreActivity<V extends ViewDataBinding, VM extends ResultHolder3>
        extends CoreBrowserActivity{
    public V viewDataBinding;
    public VM viewModel;

    public abstract int getLayoutId();
    public abstract Class<VM> getViewModelClass();
    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // so the flag is added first; the color is resolved through the application context.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(AppContext.app, R.color.white));
        }

        window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // The compat controller picks the insets implementation for the API level.
            androidx.core.view.WindowInsetsControllerCompat insetsControllerCompat =
                    new androidx.core.view.WindowInsetsControllerCompat(window, decorView);

            // A light status bar appearance asks for dark status bar icons, which stay readable on
            // the white bar set above.
            insetsControllerCompat.setAppearanceLightStatusBars(true);
        }
        int layoutId = getLayoutId();
        DataBinderMapperImpl dataBinderMapper = BindingInflater.mapper;
        // setContentView runs before the binding call so that android.R.id.content already holds
        // the inflated layout when its container is passed on.
        setContentView(layoutId);
        viewDataBinding = BindingInflater.inflateRange(
                null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content),
                0, layoutId);

        BindingHelper.bindLifecycle(this);
        final View view = viewDataBinding.getRoot();
        Direction direction = Direction.Bottom;
        View decorView = getWindow().getDecorView();
        // Posting defers MarginApplier until the root view's message queue runs it, which happens
        // after this onCreate has returned.
        view.post(new MarginApplier(decorView, view, direction));

        viewDataBinding.setLifecycleOwner(this);

        Class<VM> viewModelClass = getViewModelClass();
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        // Builds the same key that ViewModelProvider uses by default for a class, so this lookup
        // shares the instance the store keeps across configuration changes. Local and anonymous
        // classes have no qualified name and are rejected.
        KClass kClass = Reflection.getOrCreateKotlinClass(viewModelClass);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass);
        LiveData liveData = viewModel.liveData;
        // Observe only while nothing observes the live data yet
        if (!liveData.hasObservers()) {
            liveData.observe(this, new ActivityObserver(this, 0));
        }
        if (viewModel != null) {
            viewDataBinding.setVariable(6, viewModel);
        }
        initData();
    }


    public static final int DEFAULT_ID = 0;

    public CoreActivity() {
        // Result callers have to be registered before the activity reaches STARTED, and the
        // constructor runs early enough for that.
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CallbackForwarder(this, 1));

    }

}
