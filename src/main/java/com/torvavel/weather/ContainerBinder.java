package com.torvavel.weather;

import android.widget.LinearLayout;

/**
 * Uses the holder's footer as the container. Span count 6 and layout type 2 are fixed.
 */
public final class ContainerBinder extends BaseViewHolder2<ExpandableCardHolder> {

    public ContainerBinder(BaseViewHolder3 holder) {
        super(holder);
    }

    @Override
    public final int getSpanCount() {
        return 6;
    }

    @Override
    public final int getLayoutType() {
        return 2;
    }

    @Override
    public final LinearLayout getContainer() {
        return holder.footer;
    }

}
