/*
 * Applies window insets to a DrawerLayout: it stores the insets and a has-top-inset flag in two of
 * the layout's fields, enables drawing when needed and requests a new layout. The system window
 * insets are consumed, so they are not passed any further.
 */
package com.torvavel.weather;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View requestingView, WindowInsets windowInsets) {
        // The cast throws if this listener is attached to a view that is not a DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) requestingView;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean z2 = false;
        boolean hasNonzeroTopInset;
        if (systemWindowInsetTop > 0) {
            hasNonzeroTopInset = true;
        } else {
            hasNonzeroTopInset = false;
        }
        drawerLayout.djH5L = windowInsets;
        drawerLayout.VQ = hasNonzeroTopInset;
        // Drawing is skipped only when there is no top inset and no background; e.g. a top inset
        // of 24 keeps drawing on.
        drawerLayout.setWillNotDraw(!hasNonzeroTopInset && drawerLayout.getBackground() == null ? true : z2);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
