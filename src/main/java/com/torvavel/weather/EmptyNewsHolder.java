package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Holder of the empty news row (item_news_empty): its layout has no variables and no ad layout.
 */
public final class EmptyNewsHolder extends BaseViewHolder2<BaseBinding> {
    public EmptyNewsHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final LinearLayout getAdLayout() {
        return null;
    }

    @Override
    public final int getListenerVariableId() {
        return 0;
    }

    @Override
    public final int getItemVariableId() {
        return 0;
    }
}
