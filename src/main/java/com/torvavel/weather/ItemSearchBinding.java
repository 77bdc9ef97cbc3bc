/*
 * Holds a search row's root ConstraintLayout and its MarqueeTextView, both fixed at construction.
 * getRoot hands the root to whatever inflates or attaches the row.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.torvavel.common.widget.MarqueeTextView;

/**
 * View binding of item_search: getRoot returns root.
 */
public final class ItemSearchBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final MarqueeTextView searchCity;

    public ItemSearchBinding(ConstraintLayout root, MarqueeTextView searchCity) {
        this.root = root;
        this.searchCity = searchCity;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
