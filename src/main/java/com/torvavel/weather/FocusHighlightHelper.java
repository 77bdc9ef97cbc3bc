/*
 * A stateless singleton helper that sets, for one view, both its focusable mode and whether the
 * platform draws its default focus highlight.
 */
package com.torvavel.weather;

import android.view.View;

public final class FocusHighlightHelper {
    public static final FocusHighlightHelper INSTANCE = new FocusHighlightHelper();

    public final void setFocusHighlight(View view, int focusable, boolean highlightEnabled) {
        CompatUtils.setFocusableCompat(focusable, view);
        view.setDefaultFocusHighlightEnabled(highlightEnabled);
    }
}
