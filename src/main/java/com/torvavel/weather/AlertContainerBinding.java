package com.torvavel.weather;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the weather card's alert slot (fragment_item_alter): getRoot returns root. The
 * first commit kept this job in GenericHolder's ConstraintLayout form.
 */
public final class AlertContainerBinding implements RootViewProvider {
    public final ConstraintLayout root;

    public AlertContainerBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
