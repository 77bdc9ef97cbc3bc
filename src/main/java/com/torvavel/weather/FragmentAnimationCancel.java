/*
 * When its cancel signal fires, stops the view's running animation, ends the view's transition
 * through the controller's container, and then calls back into the animation info. All four
 * collaborators are fixed at construction.
 */
package com.torvavel.weather;

import android.util.Log;
import android.view.View;

public final class FragmentAnimationCancel implements CancelSignal.OnCancelListener {
    public final View view;
    public final androidx.fragment.app.W.oCUgn animationInfo;
    public final androidx.fragment.app.W controller;
    public final androidx.fragment.app.PTblc.KeS operation;

    public FragmentAnimationCancel(View view, androidx.fragment.app.W.oCUgn animationInfo, androidx.fragment.app.W controller,
            androidx.fragment.app.PTblc.KeS operation) {
        this.view = view;
        this.animationInfo = animationInfo;
        this.controller = controller;
        this.operation = operation;
    }

    @Override
    public final void onCancel() {
        androidx.fragment.app.PTblc controller = this.controller;
        androidx.fragment.app.W.KeS animationInfo = this.animationInfo;
        androidx.fragment.app.PTblc.KeS operation = this.operation;
        View view = this.view;
        // The animation is cleared before endViewTransition, so the view is no longer animating
        // when its container completes the transition.
        view.clearAnimation();
        controller.oCUgn_4.endViewTransition(view);
        animationInfo.oCUgn();
        // Level 2 is Log.VERBOSE, so the operation's string form is built only when verbose
        // logging is on for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }
}
