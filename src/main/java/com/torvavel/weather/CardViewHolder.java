/*
 * Supplies the binding variable ids and the ad container for a card item, reading the container
 * layout from the BaseCardHolder binding.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Card holder binding the item to variable 2 and the listener to variable 6.
 */
public final class CardViewHolder extends BaseViewHolder2<BaseCardHolder> {
    @Override
    public final int getListenerVariableId() {
        return 6;
    }

    @Override
    public final int getItemVariableId() {
        return 2;
    }

    @Override
    public final LinearLayout getAdLayout() {
        // The cast requires this holder to be built with a BaseCardHolder binding; any other
        // binding type throws ClassCastException here.
        return ((BaseCardHolder) this.binding).container;
    }

    public CardViewHolder(ViewDataBinding baseViewHolder3) {
        super(baseViewHolder3);
    }
}
