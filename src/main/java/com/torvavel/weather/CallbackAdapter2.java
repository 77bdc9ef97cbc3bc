/*
 * Serves three callback interfaces from one object, and each method casts target to the type it
 * needs. getActivity expects a Fragment, onConfigureTab a HomeFragment2 and onLoadMore a
 * NewsDetailActivity. Calling a method whose target is of another type throws a
 * ClassCastException.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

/**
 * Callbacks of the news screens, by kind: 1 gives the fragment's activity to the ad preloader,
 * 3 loads more related news for NewsDetailActivity, 4 makes the TextView of a news tab from
 * HomeFragment2's tab list.
 */
public final class CallbackAdapter2 implements NewsPreloader.ActivityProvider, TabLayoutMediator.TabConfigurationStrategy, OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Activity getActivity() {
        // Returns null when the fragment is not attached to an activity, so the preloader gets no
        // activity in that case.
        return ((Fragment) target).getActivity();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeFragment2 fragment = (HomeFragment2) target;
        // position indexes tabItems directly, so the list needs at least position + 1 entries,
        // each a SavedState, or get or the cast throws.
        SavedState item = (SavedState) fragment.tabItems.get(position);
        // A fresh TextView is built on every call, with its text taken from the item's label and
        // its color fixed to gray.
        TextView textView = new TextView(fragment.requireContext());
        textView.setText(item.label);
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray));
        tab.setCustomView(textView);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        NewsDetailActivity activity = (NewsDetailActivity) target;
        activity.viewModel.loadNewsList(Boolean.FALSE);
    }
}
