/*
 * One-shot layout listener that splits an indices title into pages for a ViewFlipper once the
 * TextView has laid out its lines. A title of one or two lines goes in as a single label. Longer
 * titles are cut into two-line chunks that flip with in and out animations. Once it has run, the
 * listener unregisters itself.
 */
package com.torvavel.weather;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.weather.free.forecast.dailyweather.R;

public final class FlipperLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IndicesAdapter.IndexViewHolder holder;
    public final String text;

    public FlipperLayoutListener(IndicesAdapter.IndexViewHolder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onGlobalLayout() {
        // Line count and layout are valid only after layout, which is why this work waits for
        // onGlobalLayout.
        int lines = ((TextView) this.holder.binding.indicesTitle).getLineCount();
        Layout layout = ((TextView) this.holder.binding.indicesTitle).getLayout();
        ViewFlipper flipper = (ViewFlipper) this.holder.binding.indicesVf;
        // Clears earlier labels so a reused holder does not keep pages from a previous title.
        if (flipper.getChildCount() > 0) {
            flipper.removeAllViews();
        }
        if (lines < 3) {
            flipper.addView(this.holder.createLabel(this.text));
        } else {
            for (int i = 0; i <= lines - 1; i = i + 2) {
                int start = layout.getLineStart(i);
                // When the last line has no partner, the chunk ends at that line's own end.
                int end = (i + 1) < lines ? layout.getLineEnd(i + 1) : layout.getLineEnd(i);
                flipper.addView(this.holder.createLabel(this.text.substring(start, end)));
            }
            flipper.setInAnimation(this.holder.itemView.getContext(), R.anim.flipper_in);
            flipper.setOutAnimation(this.holder.itemView.getContext(), R.anim.flipper_out);
            flipper.startFlipping();
        }
        // ViewTreeObserver methods throw on an observer that is no longer alive, so removal is
        // attempted only while it is alive.
        if (((TextView) this.holder.binding.indicesTitle).getViewTreeObserver().isAlive()) {
            ((TextView) this.holder.binding.indicesTitle).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
