/*
 * Card view holder over a WeatherItemHolder binding; it gives the base holder its data-binding
 * variable ids and the layout that ads are placed into.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Card holder binding the item to variable 2 and the listener to variable 6.
 */
public final class CardViewHolder3 extends BaseViewHolder2<WeatherItemHolder> {
    @Override
    public final int getItemVariableId() {
        return 2;
    }

    @Override
    public final LinearLayout getAdLayout() {
        // The generic binding is cast, so this holder must be built with a WeatherItemHolder
        // binding or this call throws ClassCastException.
        return ((WeatherItemHolder) binding).container;
    }

    @Override
    public final int getListenerVariableId() {
        return 6;
    }

    public CardViewHolder3(ViewDataBinding AdManagerDelegate) {
        super(AdManagerDelegate);
    }
}
