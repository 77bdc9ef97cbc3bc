/*
 * A transition listener that, when the transition ends, hides one view and makes a list of other
 * views visible.
 */
package com.torvavel.weather;

import android.view.View;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements Transition.TransitionListener {
    public final View view;
    public final ArrayList views;

    public TransitionVisibilityListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Because the listener removes itself first, this runs once per registration. 8 is
        // View.GONE for view, and 0 is View.VISIBLE for each listed view.
        transition.removeListener(this);
        view.setVisibility(8);
        int numViews = views.size();
        for (int i = 0; i < numViews; i++) {
            ((View) views.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }
}
