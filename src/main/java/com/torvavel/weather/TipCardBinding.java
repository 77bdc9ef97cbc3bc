/*
 * View binding for a tip card. It holds the root ConstraintLayout, three text views and a nested
 * title binding, and returns the root through RootViewProvider.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TipCardBinding implements RootViewProvider {
    public final TextView valueText;
    public final NormalTitleBinding itemBinding;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The iconBinding parameter is stored in itemBinding, and the parameter order differs from the
     * order the fields are declared in, so callers must pass arguments in the constructor's order.
     */
    public TipCardBinding(ConstraintLayout root, TextView valueText, NormalTitleBinding iconBinding, TextView subtitleText, TextView titleText) {
        this.rootLayout = root;
        this.valueText = valueText;
        this.itemBinding = iconBinding;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
