/*
 * RecyclerView adapter for a grid of horoscope choices. onCreateViewHolder inflates the item
 * layout, finds its three required children into a HoroscopeChooseBinding, and sizes each item to
 * an equal share of the grid width. onBindViewHolder fills the icon, date and name from the
 * HoroscopeItem at that position and attaches a click listener that carries the position.
 * recyclerView must be set before the first holder is created, since its layout manager is read
 * there.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.MarqueeTextView;
import com.weather.free.forecast.dailyweather.R;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;

import java.util.ArrayList;

public final class HoroscopeChooseAdapter extends RecyclerView.Adapter<HoroscopeChooseAdapter.HoroscopeViewHolder> {
    public ArrayList<HoroscopeItem> items;
    public HoroscopeFragment listener;
    public HoroscopeActivity.ArrowStateController arrowController;
    public RecyclerView recyclerView;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(HoroscopeViewHolder holder, int position) {
        HoroscopeItem item = items.get(position);
        HoroscopeChooseBinding binding = holder.binding;
        ((ImageView) binding.icon).setImageResource(item.iconRes);
        ((MarqueeTextView) binding.date).setText(item.date);
        ((MarqueeTextView) binding.name).setText(item.name);
        // A new listener is attached on every bind and holds this adapter and the bound position.
        holder.itemView.setOnClickListener(new HoroscopeItemClickListener(this, position));
    }

    @Override
    public HoroscopeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_horoscope_choose, parent, false);
        // Holds the most recent ID looked up, so the exception below names the first child that is
        // missing.
        int id;
        MarqueeTextView date = (MarqueeTextView) ViewBindings.findChildViewById(view, id = R.id.xz_date);
        if (date != null) {
            ImageView icon;
            if ((icon = (ImageView) ViewBindings.findChildViewById(view, id = R.id.xz_icon)) != null) {
                MarqueeTextView name;
                if ((name = (MarqueeTextView) ViewBindings.findChildViewById(view, id = R.id.xz_name)) != null) {
                    LinearLayout root;
                    HoroscopeChooseBinding binding = new HoroscopeChooseBinding(root = (LinearLayout) view, date, icon, name, 0);
                    // The layout manager must be a GridLayoutManager; with width 1080 and 3 spans,
                    // each item is 360 wide with wrapped height.
                    GridLayoutManager lm = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (lm != null) {
                        int spanCount = lm.getSpanCount();
                        // Each item takes an equal share of the grid's width
                        root.setLayoutParams(new ViewGroup.LayoutParams(lm.getWidth() / spanCount, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    HoroscopeViewHolder holder = new HoroscopeViewHolder(root);
                    holder.binding = binding;
                    return holder;
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that ID goes into the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static final class HoroscopeViewHolder extends RecyclerView.ViewHolder {
        public HoroscopeChooseBinding binding;

        public HoroscopeViewHolder(View itemView) {
            super(itemView);
        }
    }

}
