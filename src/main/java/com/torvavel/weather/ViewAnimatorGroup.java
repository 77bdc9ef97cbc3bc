/*
 * Starts and cancels a set of per-view animators as one group and reports a single start and a
 * single end to an optional listener. start2 applies the group's start delay and interpolator to
 * each animator and attaches the inner listener when an outer listener exists. It then starts each
 * view's animation. The inner listener forwards only the first start event. It forwards the end
 * once its count of end events reaches the number of animators, and then it resets itself and the
 * started flag.
 */
package com.torvavel.weather;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimatorGroup {
    public ViewAnimatorListenerAdapter listener;
    public BaseInterpolator interpolator;
    public boolean started;
    /**
     * -1 means no delay is set; any value of zero or more is applied to every animator on start.
     */
    public long startDelay = -1;
    public final ArrayList<ViewInfo2> animators = new ArrayList<>();
    public final ViewAnimatorListenerAdapter animatorListener = new ViewAnimatorListenerAdapter() {
        public boolean animationStarted = false;
        public int endCount = 0;

        @Override
        public final void onAnimationStart() {
            if (this.animationStarted) {
                return;
            }
            this.animationStarted = true;
            ViewAnimatorListener callback = ViewAnimatorGroup.this.listener;
            if (callback != null) {
                callback.onAnimationStart();
            }
        }

        @Override
        public final void onAnimationEnd() {
            int i = this.endCount + 1;
            this.endCount = i;
            ViewAnimatorGroup viewAnimatorGroup = ViewAnimatorGroup.this;
            // Notify only once every animator of the group has ended
            if (i == viewAnimatorGroup.animators.size()) {
                ViewAnimatorListener callback = viewAnimatorGroup.listener;
                if (callback != null) {
                    callback.onAnimationEnd();
                }
                // Resetting the count, the start flag and started lets the group be started and
                // reported again; e.g. with 3 animators the third end fires the callback and the
                // count returns to 0.
                this.endCount = 0;
                this.animationStarted = false;
                viewAnimatorGroup.started = false;
            }
        }
    };

    public final void start2() {
        // A running group ignores repeated starts until all of its animators end or it is
        // cancelled.
        if (this.started) {
            return;
        }
        Iterator<ViewInfo2> it = this.animators.iterator();
        while (it.hasNext()) {
            ViewInfo2 next = it.next();
            long j = this.startDelay;
            if (j >= 0) {
                next.setStartDelay(j);
            }
            BaseInterpolator baseInterpolator = this.interpolator;
            if (baseInterpolator != null) {
                // The view is fetched from its reference each time, and when that returns null the
                // step is skipped.
                View view = next.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(baseInterpolator);
                }
            }
            // The inner listener is attached only when an outer listener is already set, so
            // setting listener after start2 brings no events for that run.
            if (this.listener != null) {
                next.addListener(this.animatorListener);
            }
            View view2 = next.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.started = true;
    }

    public final void cancel() {
        // Cancels every animator and marks the group stopped so start2 can run again.
        if (!this.started) {
            return;
        }
        Iterator<ViewInfo2> it = this.animators.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        this.started = false;
    }
}
