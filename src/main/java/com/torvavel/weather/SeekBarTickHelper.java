/*
 * Adds seek-bar styling to ProgressBarHelper for a TintedSeekBar. init reads the thumb, the
 * tick-mark drawable and the tick-mark tint attributes. drawTickMarks paints the tick mark at
 * every step, and applyTickMarkTint applies the stored tint to it. init sets the tint list, the
 * tint mode and their has-flags, and applyTickMarkTint reads them. drawTickMarks draws nothing
 * while tickMark is null.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.weather.free.forecast.dailyweather.R;

public final class SeekBarTickHelper extends ProgressBarHelper {
    public final TintedSeekBar seekBar;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;
    public Drawable tickMark;

    public SeekBarTickHelper(TintedSeekBar sb) {
        super(sb);
        this.seekBar = sb;
    }

    @Override
    public final void init(AttributeSet attr, int defStyleAttr) {
        super.init(attr, R.attr.seekBarStyle);
        Context c = seekBar.getContext();

        StyledAttributes styled =
                StyledAttributes.obtain(
                        c,
                        attr,
                        AttrResourceIds.seekBarAttrs,
                        R.attr.seekBarStyle, 0);

        ViewCompat.saveAttributeDataForStyleable(
                this.seekBar,
                seekBar.getContext(),
                AttrResourceIds.seekBarAttrs,
                attr,
                styled.typedArray,
                R.attr.seekBarStyle);

        // attribute indices: 0 thumb, 1 tick mark, 2 tick mark tint, 3 tick mark tint mode
        Drawable drawable = styled.getDrawableIfKnown(0);
        // When no known drawable is found, the bar keeps its current thumb.
        if (drawable != null) {
            seekBar.setThumb(drawable);
        }

        Drawable newTickMark = styled.getDrawable(1);
        // The old tick mark's callback is cleared so it can no longer invalidate this bar after it
        // is replaced.
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }
        this.tickMark = newTickMark;
        if (newTickMark != null) {
            // With the bar as its callback, the tick mark's own invalidations redraw the bar.
            // Matching the bar's layout direction and drawable state makes it draw like the bar's
            // other drawables.
            newTickMark.setCallback(this.seekBar);
            DrawableHelper.Api23
                    .setLayoutDirection(newTickMark, this.seekBar.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(this.seekBar.getDrawableState());
            }
            // This call runs before the tint attributes below are read, so it uses whatever tint
            // fields were already set. The call after recycle is the one that applies the newly
            // read values.
            this.applyTickMarkTint();
        }
        this.seekBar.invalidate();

        TypedArray array = styled.typedArray;
        if (array.hasValue(3)) {
            // The raw enum value is parsed with the current mode as the fallback. The has-flag is
            // set whenever the attribute is present.
            tickMarkTintMode =
                    ThemeStates.parseTintMode(
                            array.getInt(3, -1), tickMarkTintMode);
            hasTickMarkTintMode = true;
        }

        if (array.hasValue(2)) {
            tickMarkTintList = styled.getColorStateList(2);
            hasTickMarkTint = true;
        }

        // Recycling first is fine, because applyTickMarkTint reads only fields, not the typed
        // array.
        styled.recycle();
        this.applyTickMarkTint();

    }

    public final void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            int count = this.seekBar.getMax();
            // A max of 0 or 1 draws no ticks.
            if (count > 1) {
                int w = this.tickMark.getIntrinsicWidth();
                int h = this.tickMark.getIntrinsicHeight();
                // Uses half the intrinsic size, or 1 when the drawable reports none as a negative
                // size. That gives a sizeless drawable 2 px bounds centered on the origin.
                w = w >= 0 ? w / 2 : 1;
                h = h >= 0 ? h / 2 : 1;
                this.tickMark.setBounds(-w, -h, w, h);
                // Example: width 300, padding 20 on each side and max 4 give a spacing of 65. The
                // ticks then land at x = 20, 85, 150, 215 and 280 on the vertical center.
                float spacing =
                        ((float) (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()))
                                / (float) count;
                int saveCount = canvas.save();
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));

                // i runs up to count inclusive, so count + 1 marks are drawn, with one at each
                // end.
                for (int i = 0; i <= count; i++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public final void applyTickMarkTint() {
        if (tickMark != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            // mutate gives the drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource. The mutated result replaces tickMark.
            this.tickMark = tickMark.mutate();
            if (hasTickMarkTint) {
                DrawableHelper.Api21.setTintList(tickMark, tickMarkTintList);
            }
            if (hasTickMarkTintMode) {
                DrawableHelper.Api21.setTintMode(tickMark, tickMarkTintMode);
            }
            // The state is applied again after tinting, so a stateful tick mark shows the bar's
            // current state.
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }
}
