/*
 * RecyclerView adapter listing widget entries, each shown with a size image, a style image and a
 * name taken from an AppWidgetInfo. onCreateViewHolder inflates item_widgets, binds its three
 * children by id, sizes the item to one grid span and attaches a click listener that receives the
 * holder and binding. onBindViewHolder fills the views and records the widget provider class on
 * the holder.
 */
package com.torvavel.weather;

import android.appwidget.AppWidgetProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class WidgetSizeAdapter extends RecyclerView.Adapter {
    /**
     * A null list counts as empty. recyclerView must be set before any views are created, because
     * onCreateViewHolder reads its layout manager.
     */
    public ArrayList          items;
    public RecyclerView       recyclerView;

    public static final class WidgetSizeViewHolder extends RecyclerView.ViewHolder {
        public ItemWidgetsBinding binding;
        public Class<? extends AppWidgetProvider> widgetProvider;

        public WidgetSizeViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidgetSizeViewHolder widgetSizeViewHolder = (WidgetSizeViewHolder) holder;
        // Assumes items is non-null; getItemCount returns 0 for a null list, so no binding is
        // requested then.
        AppWidgetInfo widgetInfo = (AppWidgetInfo) this.items.get(position);
        widgetSizeViewHolder.widgetProvider = widgetInfo.providerClass;
        ItemWidgetsBinding binding = widgetSizeViewHolder.binding;
        binding.widgetSize.setImageResource(widgetInfo.resourceId);
        // The entry's id is used as the drawable resource for the style image.
        binding.widgetStyle.setImageResource(widgetInfo.id);
        binding.widgetSizeInfo.setText(widgetInfo.name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View root = ViewInflater.inflate(viewGroup, R.layout.item_widgets, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child that was not found.
        int missingId = R.id.widget_size;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.widget_size);
        if (imageView != null) {
            missingId = R.id.widget_size_info;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.widget_size_info);
            if (textView != null) {
                missingId = R.id.widget_style;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.widget_style);
                if (imageView2 != null) {
                    ItemWidgetsBinding binding = new ItemWidgetsBinding((LinearLayout) root, imageView, textView, imageView2);
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();
                    if (gridLayoutManager != null) {
                        // One item per span, full row width split evenly.
                        int spanCount = gridLayoutManager.getSpanCount();
                        // For example, a 1080 px wide grid with 3 spans gives each item 360 px,
                        // and -2 makes the height wrap its content. Without a layout manager the
                        // inflated params stay, and a manager of another type makes the cast
                        // throw.
                        root.setLayoutParams(new ViewGroup.LayoutParams(gridLayoutManager.getWidth() / spanCount, -2));
                    }
                    WidgetSizeViewHolder widgetSizeViewHolder = new WidgetSizeViewHolder(root);
                    widgetSizeViewHolder.binding = binding;
                    widgetSizeViewHolder.itemView.setOnClickListener(new ItemClickListener2(widgetSizeViewHolder, binding));
                    return widgetSizeViewHolder;
                }
            }
        }
        // Reached only when one of the three required children is missing from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
