package com.torvavel.weather;

import android.widget.LinearLayout;

/**
 * Exposes the binding's container LinearLayout, with fixed height 6 and type 2.
 */
public final class ContainerViewHolder extends BaseViewHolder2<ContainerBinding> {
    public ContainerViewHolder(BaseViewHolder3 baseViewHolder3) {
        super(baseViewHolder3);
    }

    @Override
    public final int getHeight() {
        return 6;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final LinearLayout getContainer() {
        return ((ContainerBinding) this.binding).container;
    }
}
