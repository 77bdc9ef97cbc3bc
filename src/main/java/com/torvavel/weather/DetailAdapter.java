/*
 * Fills a RecyclerView with icon-and-text rows: each element of items is cast to NamedSlotId, its
 * slotId becomes the image resource and its name becomes the text, while each holder inflates
 * item_fragment_details once and caches both views.
 */
package com.torvavel.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

/**
 * The six values of a storm point on StormActivity's bottom panel: each row is a NamedSlotId, its
 * icon and its text.
 */
public final class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {
    /**
     * A raw list where null counts as zero rows and every element must be a NamedSlotId.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_details, parent, false));
    }

    @Override
    public final void onBindViewHolder(DetailViewHolder holder, int position) {
        NamedSlotId item = (NamedSlotId) items.get(position);
        // slotId must be a drawable resource id, otherwise setImageResource cannot load it.
        holder.iconView.setImageResource(item.slotId);
        holder.valueView.setText(item.name);
    }

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView valueView;

        public DetailViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.details_icon);
            valueView = view.findViewById(R.id.details_index);
        }
    }
}
