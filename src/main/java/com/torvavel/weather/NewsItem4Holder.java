package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Holder of an item_news_4 row: the item goes to variable 2 and the listener to variable 6; ads go
 * into the binding's container.
 */
public final class NewsItem4Holder extends BaseViewHolder2<BaseHolder> {
    public NewsItem4Holder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final LinearLayout getAdLayout() {
        return this.binding.container;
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
