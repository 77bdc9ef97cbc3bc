package com.torvavel.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.weather.free.forecast.dailyweather.R;

import java.util.List;

/**
 * The three-week date strip of HoroscopeActivity. remaining is the week on show (0 to 2; today
 * is always in week 1); the arrows change it and update scrolls there and sets the arrows.
 */
public final class CountdownState extends RecyclerView.Adapter<CountdownState.DateViewHolder> {
    public List dateItems;
    public RecyclerView recyclerView;
    public int today;
    public int selectedIndex;
    public int remaining = 1;
    public HoroscopeActivity.ArrowStateController arrowStateListener;

    /**
     * Scrolls to the first day of week remaining; the left arrow is disabled on the first week,
     * the right one on the last.
     */
    public final void update(boolean smooth) {
        int lastWeek = getItemCount() / 7 - 1;
        if (remaining > lastWeek) {
            remaining = lastWeek;
        }
        int position = remaining * 7;
        if (smooth) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (arrowStateListener != null) {
            arrowStateListener.setArrowEnabled(remaining <= 0 ? 0 : remaining >= lastWeek ? 1 : 2);
        }
    }

    @Override
    public final int getItemCount() {
        return dateItems == null ? 0 : dateItems.size();
    }

    @Override
    public final DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horoscope_date, parent, false);
        // Seven cells fill the strip's width.
        view.getLayoutParams().width = parent.getWidth() / 7;
        return new DateViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(DateViewHolder holder, int position) {
        UploadTokenHolder item = (UploadTokenHolder) dateItems.get(position);
        holder.weekView.setText(item.token);
        holder.dayView.setText(String.valueOf(item.sequence));
        holder.itemView.setSelected(position == selectedIndex);
        holder.dayView.setSelected(position == selectedIndex);
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final TextView weekView;
        public final TextView dayView;

        public DateViewHolder(View view) {
            super(view);
            weekView = view.findViewById(R.id.tv_week);
            dayView = view.findViewById(R.id.tv_day);
        }
    }
}
