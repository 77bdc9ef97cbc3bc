/*
 * Click handler for a widget list item that keeps the holder and binding given at construction. On
 * each click it asks WidgetPinHelper to pin the holder's widgetProvider, using the binding root's
 * Context.
 */
package com.torvavel.weather;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final WidgetSizeAdapter.WidgetSizeViewHolder listItem;
    public final ItemWidgetsBinding viewHolder;

    public ItemClickListener2(WidgetSizeAdapter.WidgetSizeViewHolder listitem, ItemWidgetsBinding viewholder) {
        this.listItem = listitem;
        this.viewHolder = viewholder;
    }

    @Override
    public final void onClick(View view) {
        WidgetSizeAdapter.WidgetSizeViewHolder widgetHolder = this.listItem;

        WidgetPinHelper.requestPinWidget(this.viewHolder.getRoot().getContext(), widgetHolder.widgetProvider, 1);
    }
}
