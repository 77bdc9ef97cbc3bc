/*
 * Holds the purchase header's root layout, its nested IconTextBinding and two side views. The
 * constructor only stores what it is given, with no lookup or null check, and getRoot returns the
 * root.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the header of activity_purchase_core: getRoot returns root.
 */
public final class PurchaseHeaderBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final IconTextBinding layoutPurchaseTop;
    public final View left;
    public final View right;

    public PurchaseHeaderBinding(ConstraintLayout root, IconTextBinding layoutPurchaseTop, View left, View right) {
        this.root = root;
        this.layoutPurchaseTop = layoutPurchaseTop;
        this.left = left;
        this.right = right;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
