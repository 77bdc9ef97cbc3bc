package com.torvavel.weather;

import android.widget.LinearLayout;

public final class LinearHolder extends BaseViewHolder2<AdViewHolder5> {

    public LinearHolder(BaseViewHolder3 baseViewHolder3) {
        super(baseViewHolder3);
    }

    /**
     * Every instance reports view type 2 and span count 6, and its layout is the holder's
     * adContainer.
     */
    @Override
    public final LinearLayout getLayout() {
        return ((AdViewHolder5) this.holder).adContainer;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final int getSpanCount() {
        return 6;
    }
}
