package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Exposes the binding's container LinearLayout as the ad layout, with item variable 2 and listener variable 6.
 */
public final class ContainerViewHolder extends BaseViewHolder2<ContainerBinding> {
    public ContainerViewHolder(ViewDataBinding baseViewHolder3) {
        super(baseViewHolder3);
    }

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
        return ((ContainerBinding) this.binding).container;
    }
}
