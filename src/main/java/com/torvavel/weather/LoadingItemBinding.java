/*
 * Holds the views of one loading-or-empty row: a root TextView, a second TextView and a kind value
 * supplied by whoever builds it. getRoot hands the root to generic binding code.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of item_hurricane_null_or_loading: getRoot returns root.
 */
public final class LoadingItemBinding implements RootViewProvider {
    public final int kind;
    public final TextView root;
    public final TextView textView;

    public LoadingItemBinding(int kind, TextView root, TextView textView) {
        this.kind = kind;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
