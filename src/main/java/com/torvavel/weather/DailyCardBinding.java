/*
 * Holds the three views of a daily forecast card so callers reach them directly, and getRoot hands
 * back the card's ConstraintLayout as the view to attach.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the daily card (fragment_item_daily) of fragment_local_place: getRoot returns root.
 */
public final class DailyCardBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final RecyclerView dailyRv;
    /**
     * A TextView used as a button: DailySection.bindSummary shows it only when the data has more
     * than three days.
     */
    public final TextView moreButton;

    public DailyCardBinding(ConstraintLayout root, RecyclerView dailyRv, TextView moreButton) {
        this.root = root;
        this.dailyRv = dailyRv;
        this.moreButton = moreButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
