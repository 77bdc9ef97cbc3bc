package com.torvavel.weather;

import android.widget.LinearLayout;

/**
 * Card holder of view type 2 that spans 6 grid columns.
 */
public final class CardViewHolder3 extends BaseViewHolder2<WeatherItemHolder> {
    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final LinearLayout getContainer() {
        return ((WeatherItemHolder) binding).container;
    }

    @Override
    public final int getSpanSize() {
        return 6;
    }

    public CardViewHolder3(BaseViewHolder3 AdManagerDelegate) {
        super(AdManagerDelegate);
    }
}
