/*
 * Runs once after an index row lays out its title. If the text wrapped to several lines, each line
 * is copied into its own label in the row's ViewFlipper. The title is then hidden, and the flipper
 * cycles through the lines.
 */
package com.torvavel.weather;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Once an index row's title is laid out: a title longer than one line is shown line by line in
 * the row's flipper instead.
 */
public final class IndicesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IndicesAdapter.IndexViewHolder holder;
    public final String title;

    public IndicesLayoutListener(IndicesAdapter.IndexViewHolder holder, String title) {
        this.holder = holder;
        this.title = title;
    }

    @Override
    public final void onGlobalLayout() {
        TextView titleView = holder.binding.indicesTitle;
        // The listener is removed first so it acts on the first layout pass only, because global
        // layout callbacks fire on every pass of the tree.
        titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Layout layout = titleView.getLayout();
        // Skips when there is no layout yet, when the text fits on one line, or when the view now
        // shows other text because the holder was rebound.
        if (layout == null || layout.getLineCount() <= 1 || !title.contentEquals(titleView.getText())) return;
        ViewFlipper flipper = holder.binding.indicesVf;
        flipper.removeAllViews();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Line bounds come from the laid-out text. A title broken at 0–12 and 12–25 gives two
            // labels, title.substring(0, 12) and title.substring(12, 25).
            flipper.addView(holder.createLabel(title.substring(layout.getLineStart(i), layout.getLineEnd(i))));
        }
        // INVISIBLE, unlike GONE, keeps the title's space in the layout while the flipper shows
        // the lines.
        titleView.setVisibility(View.INVISIBLE);
        flipper.startFlipping();
    }
}
