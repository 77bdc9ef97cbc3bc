/*
 * Transition listener that restores its target view's transition alpha to fully opaque when a
 * transition ends, then unregisters itself from that transition.
 */
package com.torvavel.weather;

import android.view.View;

public final class ViewTransitionListener extends TransitionListenerAdapter {
    public final View target;

    public ViewTransitionListener(View view) {
        this.target = view;
    }

    @Override // com.torvavel.weather.TransitionListenerAdapter
    public final void onTransitionEnd(Transition transition) {
        View view = this.target;
        CacheState cacheState = ViewUtils5.impl;
        cacheState.setTransitionAlpha(view, 1.0f);
        cacheState.getClass();
        // Removing itself here means the listener runs once per registration, even if the
        // transition is started again.
        transition.removeListener(this);
    }
}
