/*
 * Gives the purchase screen one object that holds its root, the header and option-list bindings
 * and the close icon, each fixed at construction.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_purchase_core: getRoot returns root.
 */
public final class ActivityPurchaseCoreBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final PurchaseHeaderBinding header;
    public final PurchaseOptionsBinding content;
    public final ImageView contentIcon;
    /** Another name for contentIcon, the close icon. */
    public final ImageView iconView;

    public ActivityPurchaseCoreBinding(ConstraintLayout root, PurchaseHeaderBinding header, PurchaseOptionsBinding content, ImageView contentIcon) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.contentIcon = contentIcon;
        // Both icon fields get the same ImageView, so hiding or changing it through either name
        // affects that one view.
        this.iconView = contentIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
