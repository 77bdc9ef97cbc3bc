package com.torvavel.weather;

import android.widget.LinearLayout;

/**
 * Card holder with card type 6 laid out in 2 columns.
 */
public final class CardViewHolder extends BaseViewHolder2<BaseCardHolder> {
    @Override
    public final int getCardType() {
        return 6;
    }

    @Override
    public final int getColumnCount() {
        return 2;
    }

    @Override
    public final LinearLayout getContainer() {
        // The binding must be a BaseCardHolder for this cast to succeed.
        return ((BaseCardHolder) this.binding).container;
    }

    public CardViewHolder(BaseViewHolder3 baseViewHolder3) {
        super(baseViewHolder3);
    }
}
