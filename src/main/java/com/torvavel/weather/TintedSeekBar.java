/*
 * SeekBar styled by seekBarStyle and ThemeUtils that hands its thumb and tick marks to a
 * SeekBarTickHelper. State changes and jumps go to the helper's thumb, and onDraw draws the ticks
 * over the bar.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.weather.free.forecast.dailyweather.R;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarTickHelper drawableHelper;

    public TintedSeekBar(final Context context, final AttributeSet set) {
        super(context, set, R.attr.seekBarStyle);
        ThemeUtils.applyTheme(this, this.getContext());
        this.drawableHelper = new SeekBarTickHelper(this);
        // Attributes are loaded only after the helper exists, using the same seekBarStyle default
        // as the super call.
        this.drawableHelper.loadFromAttributes(set, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        final Drawable thumb;
        // The thumb is invalidated only when it is stateful and setState reports a change, which
        // avoids redraws otherwise.
        if ((thumb = this.drawableHelper.thumb) != null && thumb.isStateful() && thumb.setState(this.drawableHelper.seekBar.getDrawableState())) {
            this.drawableHelper.seekBar.invalidateDrawable(thumb);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        final Drawable thumb;
        if ((thumb = this.drawableHelper.thumb) != null) {
            thumb.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        this.drawableHelper.drawTickMarks(canvas);
    }
}
