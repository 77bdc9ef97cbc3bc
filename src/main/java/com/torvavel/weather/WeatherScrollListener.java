/*
 * Recolours the page dots of the widget preview list once scrolling settles: the dot at the first
 * fully visible position turns white and every other dot in the filler's dot layout turns grey.
 */
package com.torvavel.weather;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

/** When the widget previews stop scrolling, the dot of the shown preview turns white and the others grey. */
public final class WeatherScrollListener extends RecyclerView.OnScrollListener {
    public final WeatherDataFiller filler;

    public WeatherScrollListener(WeatherDataFiller filler) {
        this.filler = filler;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling states are ignored, so the dots change only once per finished
        // scroll.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // No item is fully in view when this is negative, and the dots are then left as they are.
        if (position < 0) return;
        int count = filler.forecastSource.widget.dotLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView dot = (ImageView) filler.forecastSource.widget.dotLayout.getChildAt(i);
            // Dot i matches list position i; a position past the last dot leaves all dots grey.
            dot.setImageResource(i == position ? R.drawable.nav_icon_dot_w : R.drawable.nav_icon_dot_g);
        }
    }
}
