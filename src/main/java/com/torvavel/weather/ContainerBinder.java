package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Uses the holder's footer as the ad layout. Item variable 2 and listener variable 6 are fixed.
 */
public final class ContainerBinder extends BaseViewHolder2<ExpandableCardHolder> {

    public ContainerBinder(ViewDataBinding holder) {
        super(holder);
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
        return binding.footer;
    }

}
