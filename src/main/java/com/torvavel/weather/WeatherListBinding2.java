/*
 * View binding for a weather list screen. It holds the root ConstraintLayout, a RecyclerView and a
 * nested title binding, and returns the root as its view.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WeatherListBinding2 implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final NormalTitleBinding contentBinding;
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes before the nested binding in the argument list, which is the reverse
     * of the field order above.
     */
    public WeatherListBinding2(ConstraintLayout rootLayout, RecyclerView recyclerView, NormalTitleBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
