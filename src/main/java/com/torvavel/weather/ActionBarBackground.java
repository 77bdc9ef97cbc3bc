/*
 * Draws the background of an ActionBarContainer by delegating to the container's own drawables. In
 * split mode only the split background is drawn. Otherwise the main background is drawn first and
 * the stacked background is layered on top when the container is stacked. getOutline follows the
 * same choice.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable
{
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer container)
    {
        this.container = container;
    }

    @Override
    public final void draw(Canvas canvas)
    {
        ActionBarContainer container = this.container;
        // Split mode draws only the split background and returns, even when that drawable is null,
        // so the main and stacked backgrounds never paint in split mode.
        if (container.mIsSplit)
        {
            Drawable drawable = container.mSplitBackground;
            if (drawable != null)
            {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = container.mBackground;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // Drawn after the main background so it lands on top, and only while the container reports
        // it is stacked.
        Drawable drawable3 = container.mStackedBackground;
        if (drawable3 != null && container.mIsStacked) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() { return 0; }

    @Override
    public final void getOutline(Outline outline)
    {
        ActionBarContainer container = this.container;
        // The outline uses the same split or main choice as draw but never consults the stacked
        // background. With no matching drawable the outline is left untouched.
        if (container.mIsSplit)
        {
            if (container.mSplitBackground != null)
            {
                container.mSplitBackground.getOutline(outline);
                return;
            }
        }
        else
        {
            Drawable drawable = container.mBackground;
            if (drawable != null) {
                drawable.getOutline(outline);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {}

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {}
}
