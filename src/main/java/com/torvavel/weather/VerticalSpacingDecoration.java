/*
 * Gives every item equal top and bottom offsets that together make about 10 dp.
 */
package com.torvavel.weather;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int topSpacing = DensityUtil.dpToPx(10.0f);

        // Splitting in half puts adjacent items one full spacing apart; 25 px gives 12 px on each
        // side.
        outRect.set(0, topSpacing / 2, 0, topSpacing / 2);
    }
}
