/*
 * Holds the views of the purchase price options: a title view, then a left and a right option
 * layout, each with a price text and a title text. Fields are stored as passed, with no lookup or
 * null check, and getRoot returns the root layout.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.torvavel.common.widget.MarqueeTextView;

/**
 * View binding of the price options (layout_purchase_bottom) of activity_purchase_core: getRoot returns root.
 */
public final class PurchaseOptionsBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final MarqueeTextView titleView;
    public final LinearLayout leftLayout;
    public final MarqueeTextView leftPrice;
    public final MarqueeTextView leftTitle;
    public final LinearLayout rightLayout;
    public final MarqueeTextView middlePrice;
    public final MarqueeTextView middleTitle;

    /**
     * Argument order matters. Several parameters share a type, so swapping leftPrice and
     * leftTitle, both MarqueeTextView, still compiles but binds the wrong text.
     */
    public PurchaseOptionsBinding(ConstraintLayout root, LinearLayout container, MarqueeTextView titleView, LinearLayout leftLayout, MarqueeTextView leftPrice, MarqueeTextView leftTitle, LinearLayout rightLayout, MarqueeTextView middlePrice, MarqueeTextView middleTitle) {
        this.root = root;
        this.container = container;
        this.titleView = titleView;
        this.leftLayout = leftLayout;
        this.leftPrice = leftPrice;
        this.leftTitle = leftTitle;
        this.rightLayout = rightLayout;
        this.middlePrice = middlePrice;
        this.middleTitle = middleTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
