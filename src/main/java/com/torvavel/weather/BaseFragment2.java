package com.torvavel.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base fragment holding a view binding: the binding is made in onCreateView, then the views are set
 * up, the data loaded and the listeners bound (as BaseActivity does views, then data). Subclasses override the steps they use.
 * @param <T> type of the binding
 */
public abstract class BaseFragment2<T> extends Fragment {
    public T binding;

    public Object createBinding() {
        return inflateBinding();
    }

    public Object inflateBinding() {
        return null;
    }

    public void initViews() {
    }

    public void bindListeners() {
        initListeners();
    }

    public void initListeners() {
    }

    public void initData() {
    }

    public void onNoop() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (T) createBinding();
        return ((ViewBinding) binding).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        bindListeners();
    }
}
