/*
 * Groups a search bar's root layout, back and clear buttons and text input so a screen can reach
 * each one by field. It does no lookup itself: the caller supplies every view.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * View binding of layout_title_search, the search bar of the search screen: getRoot returns root.
 */
public final class TitleSearchBinding implements RootViewProvider {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final EditText searchInput;

    public TitleSearchBinding(LinearLayout root, ImageView backButton, ImageView clearButton, EditText searchInput) {
        this.root = root;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }

    /**
     * The root is returned as a plain View so that a caller can attach it.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
