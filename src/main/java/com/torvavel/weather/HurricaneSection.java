package com.torvavel.weather;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The hurricane card of a city page: one row per current storm, each filled by its own history
 * request. The rows are sorted once every request has answered.
 */
public final class HurricaneSection {
    public ArrayList<WeightedItem> items;
    public HurricaneAdapter adapter;
    public int loadedCount;
    public int totalCount;
    public double latitude;
    public double longitude;
    /** Set once the storm details were unlocked by a watched ad. */
    public boolean unlocked;

    /** The storm list could not be loaded: the card is hidden. */
    public final void showError(ForecastSource binding) {
        binding.hurricane.root.setVisibility(View.GONE);
    }

    /** Opens the storm screen with the loaded rows. */
    public final void openWindDetails(ForecastSource binding) {
        Intent intent = new Intent(binding.root.getContext(), com.torvavel.forecast.ui.activity.StormActivity.class);
        intent.putExtra("storm_list", items);
        binding.root.getContext().startActivity(intent);
    }

    /** Receives one storm's track; the item joins the list when its reply (or failure) arrives. */
    public final class ItemCallback implements AdLoadCallback {
        public final ForecastSource binding;
        public final WeightedItem item;

        public ItemCallback(ForecastSource binding, WeightedItem item) {
            this.binding = binding;
            this.item = item;
        }

        @Override
        public final void onLoaded(Object data) {
            item.items = (List<TropicalStormData>) data;
            // weight is the distance in miles from the page's place to the storm's first position.
            try {
                TropicalStormData.Position position = item.items.get(0).getPosition();
                item.weight = WeatherHelper.haversineDistance(position.getLongitude(), longitude, position.getLatitude(), latitude);
            } catch (Exception e) {
                e.printStackTrace();
            }
            items.add(item);
            onAnswered();
        }

        @Override
        public final void onFailed() {
            onAnswered();
        }

        private void onAnswered() {
            loadedCount++;
            if (loadedCount >= totalCount) {
                Collections.sort(items);
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }
}
