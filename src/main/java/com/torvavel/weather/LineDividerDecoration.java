/*
 * Draws a horizontal line under each visible child except the last. Each line runs from the
 * parent's left padding to its right padding edge and uses a shared path and paint.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LineDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Neither dividerPaint nor dividerPath is assigned in this class; both must be set before
     * drawing.
     */
    public Paint dividerPaint;

    public Path dividerPath;

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // Stopping at childCount - 1 leaves out the line after the last visible child, so three
        // children get two lines.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin puts the line below the child's margin, not at the view's
            // own edge.
            int top = child.getBottom() + params.bottomMargin;

            dividerPath.reset();
            dividerPath.moveTo(left, top);
            dividerPath.lineTo(right, top);
            canvas.drawPath(dividerPath, dividerPaint);
        }
    }
}
