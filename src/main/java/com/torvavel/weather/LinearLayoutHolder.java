package com.torvavel.weather;

import android.widget.LinearLayout;

/**
 * Shows between 2 and 6 items in the alert view holder's container.
 */
public final class LinearLayoutHolder extends BaseViewHolder2<BaseAlertViewHolder> {
    public LinearLayoutHolder(BaseViewHolder3 alertViewHolderBaseViewHolder3) {
        super(alertViewHolderBaseViewHolder3);
    }

    @Override
    public final LinearLayout getContainer() {
        return ((BaseAlertViewHolder) this.viewHolder).container;
    }

    @Override
    public final int getMaxItems() {
        return 6;
    }

    @Override
    public final int getMinItems() {
        return 2;
    }
}
