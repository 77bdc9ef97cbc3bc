/*
 * The switch has only a default branch, so every action value sends the click to W on the target,
 * cast to PpPU4.
 */
package com.torvavel.weather;

import android.view.View;

/** Cases of ViewClickDispatcher that no code creates, moved here verbatim. */
public final class ViewClickDispatcherOther implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickDispatcherOther(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a PpPU4; a target of any other type fails the cast when the view is
        // clicked.
        Object target = this.target;
        switch (action) {
            default:
                com.facebook.login.PpPU4 loginHandler = (com.facebook.login.PpPU4) target;
                loginHandler.W();
                return;
        }
    }
}
