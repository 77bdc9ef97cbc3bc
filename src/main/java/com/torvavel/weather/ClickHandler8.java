/*
 * A single click listener whose kind selects both the action and how target and argument are cast.
 * Kind 0 closes the home drawer and reports the clicked item's adapter position to the fragment's
 * host. Kind 1 adds a city in the search activity. Any other value runs a wrapped listener, then
 * dismisses a snackbar.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.ui.activity.SearchActivity;
import com.google.android.material.snackbar.Snackbar;

/**
 * Click listener that dispatches on {@code kind} to one of several targets.
 */
public final class ClickHandler8 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler8(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;

                // A null fragment skips the whole action, and a missing host skips only the
                // position report.
                if (fragment != null) {
                    final int position = ((RecyclerView.ViewHolder) argument).getAdapterPosition();
                    ((ForecastScreen) fragment.binding).drawerLayout.closeDrawers();

                    PlaybackListener listener = AppContext.findActivityHost(fragment);
                    if (listener != null) {
                        listener.onProgress(position);
                    }
                }
                break;
            }
            case 1: {
                SearchActivity activity = ((CitySearchAdapter.CityViewHolder) target).adapter.activity;
                // Nothing happens when the adapter has no activity.
                if (activity != null) {
                    activity.addCity((CityLocation) argument);
                }
                break;
            }
            // The wrapped listener runs before the snackbar is dismissed.
            default:
                ((View.OnClickListener) argument).onClick(v);
                ((Snackbar) target).dismiss();
                break;
        }
    }
}
