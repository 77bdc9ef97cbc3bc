package com.torvavel.weather;

import android.content.Context;
import android.graphics.Canvas;

/**
 * View that draws none of its children.
 */
public final class BlankDrawView extends BaseContainerView {
    public BlankDrawView(Context context) {
        super(context);
    }

    /**
     * Empty body, so child views are never drawn; the view's own drawing still runs.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // intentionally draws nothing
    }
}
