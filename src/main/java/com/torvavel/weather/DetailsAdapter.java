/*
 * Shows a fixed grid of six detail cells in a RecyclerView. onCreateViewHolder inflates each cell,
 * binds its three child views into an ItemViewHolder3 and sizes the cell from the grid's width.
 * onBindViewHolder fills the icon, subtitle and title from the DimensionInfo at that position, and
 * styles the title when a unit is present. The recyclerView field must be set before any cell is
 * created, and items must hold at least six entries.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.MarqueeTextView;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class DetailsAdapter extends RecyclerView.Adapter {
    /**
     * Read by index in onBindViewHolder, so positions 0 to 5 must exist or get throws
     * IndexOutOfBoundsException.
     */
    public ArrayList items;
    public RecyclerView recyclerView;

    public static final class DetailsViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder3 binding;

        public DetailsViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        // Fixed at six regardless of items.size().
        return 6;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DimensionInfo details = (DimensionInfo) items.get(position);
        DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
        // The width field holds the drawable resource id for the icon.
        int iconRes = details.width;
        detailsViewHolder.binding.icon.setImageResource(iconRes);
        ItemViewHolder3 binding = detailsViewHolder.binding;
        binding.subtitle.setText(details.height);
        String value = details.displayValue;
        String unit = details.description;
        // TextUtils.isEmpty also treats a null unit as empty, so the plain value is shown and no
        // spans are built.
        if (TextUtils.isEmpty(unit)) {
            binding.title.setText(value);
            return;
        }
        // Bold value followed by a smaller unit, raised as superscript for the last item
        String text = ViewInflater.concat(value, unit);
        // Offsets come from searching the joined text, so the spans follow wherever concat placed
        // each part; for example "25" and "km/h" joined as "25km/h" give bold over 0–2 and the 15
        // dp size over 2–6.
        int valueStart = text.indexOf(value);
        int valueEnd = value.length() + valueStart;
        int unitStart = text.indexOf(unit);
        int unitEnd = unit.length() + unitStart;
        SpannableString spannableString = new SpannableString(text);
        // Style 1 is Typeface.BOLD, and flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
        spannableString.setSpan(new StyleSpan(1), valueStart, valueEnd, 18);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(15.0f)), unitStart, unitEnd, 18);
        if (5 == position) {
            spannableString.setSpan(new SuperscriptSpan(), unitStart, unitEnd, 18);
        }
        binding.title.setText(spannableString);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_fragment_details, parent, false);
        // missingId is advanced before each lookup, so the exception names the first child that
        // was not found.
        int missingId = R.id.details_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.details_icon);
        if (imageView != null) {
            missingId = R.id.details_index;
            MarqueeTextView indexView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.details_index);
            if (indexView != null) {
                missingId = R.id.details_title;
                MarqueeTextView titleView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.details_title);
                if (titleView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    ItemViewHolder3 itemViewHolder3 = new ItemViewHolder3(constraintLayout, imageView, indexView, titleView);
                    // A null recyclerView throws here; with a layout manager that is not a
                    // GridLayoutManager, the inflated layout params are kept.
                    RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        // Example: a grid 1080 px wide at 3x density loses 135 px for the 45 dp,
                        // and with 3 spans each cell is (1080 − 135) / 3 = 315 px tall.
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        // Width is MATCH_PARENT (−1); height is the grid width minus 45 dp,
                        // divided by the span count.
                        constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, (gridLayoutManager.getWidth() - DensityUtil.dpToPx(45.0f)) / gridLayoutManager.getSpanCount()));
                    }
                    DetailsViewHolder detailsViewHolder = new DetailsViewHolder(constraintLayout);
                    detailsViewHolder.binding = itemViewHolder3;
                    return detailsViewHolder;
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
