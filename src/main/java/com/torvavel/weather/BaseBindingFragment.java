package com.torvavel.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base fragment holding a view binding: the binding is made in onCreateView, then the views are set
 * up, the listeners bound and the data loaded.
 * @param <T> type of the binding
 */
public abstract class BaseBindingFragment<T extends RootViewProvider> extends Fragment {
    public T binding;

    public abstract RootViewProvider inflateBinding();

    public abstract void setupViews();

    public abstract void bindListeners();

    public abstract void loadAllData();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (T) inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        bindListeners();
        loadAllData();
    }
}
