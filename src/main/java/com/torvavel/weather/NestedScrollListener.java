/*
 * Implements NestedScrollView's scroll-change listener interface with one callback that takes the
 * view and two ints.
 */
package com.torvavel.weather;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollListener implements NestedScrollView.W {
    // Scroll changes are intentionally ignored
    @Override
    public final void oCUgn(final NestedScrollView nestedScrollView, final int n, final int n2) {
    }
}
