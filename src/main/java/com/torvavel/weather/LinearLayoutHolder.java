package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Binds the item to variable 2 and the listener to variable 6; ads go into the alert view holder's container.
 */
public final class LinearLayoutHolder extends BaseViewHolder2<BaseAlertViewHolder> {
    public LinearLayoutHolder(ViewDataBinding alertViewHolderBaseViewHolder3) {
        super(alertViewHolderBaseViewHolder3);
    }

    @Override
    public final LinearLayout getAdLayout() {
        return ((BaseAlertViewHolder) this.binding).container;
    }

    @Override
    public final int getListenerVariableId() {
        return 6;
    }

    @Override
    public final int getItemVariableId() {
        return 2;
    }
}
