/*
 * Inflates the search loading layout and binds its nested loading animation. inflate builds the
 * tree without a parent, finds the layout_loading child and passes it to LoadingSvgaBinding.bind;
 * a missing child throws NullPointerException naming that id.
 */
package com.torvavel.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.weather.free.forecast.dailyweather.R;

/**
 * View binding of search_loading: getRoot returns root; layoutLoading binds its loading animation.
 */
public final class SearchLoadingBinding implements RootViewProvider {
    public final FrameLayout root;
    public final LoadingSvgaBinding layoutLoading;

    public SearchLoadingBinding(FrameLayout root, LoadingSvgaBinding layoutLoading) {
        this.root = root;
        this.layoutLoading = layoutLoading;
    }

    public static SearchLoadingBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the root's XML layout params are not
        // applied and the caller must add getRoot to a container itself.
        View view = inflater.inflate(R.layout.search_loading, null, false);
        View loading = ViewBindings.findChildViewById(view, R.id.layout_loading);
        if (loading != null) {
            return new SearchLoadingBinding((FrameLayout) view, LoadingSvgaBinding.bind(loading));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_loading)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
