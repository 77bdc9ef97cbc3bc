package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

public final class LinearHolder extends BaseViewHolder2<AdViewHolder5> {

    public LinearHolder(ViewDataBinding baseViewHolder3) {
        super(baseViewHolder3);
    }

    /**
     * Every instance binds the item to variable 2 and the listener to variable 6, and its ad
     * layout is the holder's adContainer.
     */
    @Override
    public final LinearLayout getAdLayout() {
        return ((AdViewHolder5) this.binding).adContainer;
    }

    @Override
    public final int getItemVariableId() {
        return 2;
    }

    @Override
    public final int getListenerVariableId() {
        return 6;
    }
}
