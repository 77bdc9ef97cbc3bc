/*
 * Builds square grid cells for a RecyclerView and fills each with an icon and two marquee texts
 * taken from a DimensionInfo item. Before the RecyclerView creates holders, the caller must assign
 * recyclerView, whose layout manager has to be a GridLayoutManager, and items. onCreateViewHolder
 * looks up the child views once and keeps them on the holder. onBindViewHolder then only copies
 * item fields into those views.
 */
package com.torvavel.weather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.MarqueeTextView;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

// Adapter that lists dimension details (icon, index, and title)
// for the floating weather window; layout width adapts to the current grid span count.
public final class FloatingDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Read in onCreateViewHolder, so it must be set first; its layout manager is cast to
     * GridLayoutManager.
     */
    public RecyclerView recyclerView;
    /**
     * Raw list; each element is cast to DimensionInfo when bound.
     */
    public ArrayList items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is created or bound.
        return this.items==null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_floating_window_details, parent, false);
        // Tracks the next required child, so the exception names the first one absent; e.g. icon
        // found but index missing leaves item_details_index.
        int missingId = R.id.item_details_icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_details_icon);
        if (icon != null) {
            missingId = R.id.item_details_index;
            MarqueeTextView index = (MarqueeTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_details_index);
            if (index != null) {
                missingId = R.id.item_details_title;
                MarqueeTextView title = (MarqueeTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_details_title);
                if (title != null) {
                    LinearLayout root = (LinearLayout) view;
                    RootViewHolder itemFloatingWindowDetailsBinding = new RootViewHolder(root, icon, index, title, 1);
                    GridLayoutManager layoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Square cells: available width minus spacing, split across the span count.
                        int spanCount = layoutManager.getSpanCount();
                        // Three gaps are subtracted whatever the span count; e.g. width 1080, 33px
                        // gap, 3 spans: (1080 - 99) / 3 = 327.
                        int gridWidth = (layoutManager.getWidth() - (DensityUtil.dpToPx(11.0F) * 3)) / spanCount;
                        root.setLayoutParams((new ViewGroup.LayoutParams(gridWidth, gridWidth)));
                    }
                    DetailsViewHolder holder = new DetailsViewHolder(root);
                    // Stored so binding reuses these views without searching again.
                    holder.bindings = itemFloatingWindowDetailsBinding;
                    return holder;
                }
            }
        }
        // Reached only when a required child lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FloatingDetailsAdapter.DetailsViewHolder detailsViewHolder = (FloatingDetailsAdapter.DetailsViewHolder) holder;
        // A non-DimensionInfo element throws ClassCastException here.
        DimensionInfo itemData = (DimensionInfo) items.get(position);

        RootViewHolder itemFloatingWindowDetailsBinding = detailsViewHolder.bindings;
        ((ImageView)itemFloatingWindowDetailsBinding.indicator).setImageResource(itemData.width);
        ((MarqueeTextView)itemFloatingWindowDetailsBinding.content).setText(itemData.displayValue);
        ((MarqueeTextView)itemFloatingWindowDetailsBinding.titleView).setText(itemData.height);
    }

    public static final class DetailsViewHolder extends RecyclerView.ViewHolder {
        public RootViewHolder bindings;

        public DetailsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
