package com.torvavel.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Base fragment of the news pages: inflates its data-binding layout, gets its view model, then lets
 * the subclass set up its views, web view and ad.
 */
public abstract class ResultWrapper<V extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    public V binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    /** Whose store keeps the view model: this fragment, or its activity to share one. */
    public ViewModelStoreOwner getBaseActivity() {
        return this;
    }

    public void setupViews() {
    }

    public void setupWebView() {
    }

    public void loadNativeAd() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, getLayoutId(), container, false, null);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(getBaseActivity()).get(getViewModelClass());
        // Variable 6 of the news layouts is their view model.
        binding.setVariable(6, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupWebView();
        loadNativeAd();
    }
}
