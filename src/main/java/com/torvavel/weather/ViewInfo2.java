/*
 * Forwards animation settings to a view's ViewPropertyAnimator through a weak reference, so
 * holding this object does not keep the view alive. Every method does nothing once the view has
 * been collected.
 */
package com.torvavel.weather;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewInfo2 {
    public final WeakReference<View> viewRef;

    public ViewInfo2(View view) {
        this.viewRef = new WeakReference<View>(view);
    }

    /**
     * View.animate returns the same animator for a given view, so the calls in this class build up
     * one animation, and cancel stops it.
     */
    public void cancel() {
        View view = (View)this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void setAlpha(float f) {
        View view = (View)this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public void setDuration(long l) {
        View view = (View)this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(l);
        }
    }

    public void setListener(AnimationListener animationListener) {
        View view = (View)this.viewRef.get();
        if (view != null) {
            // The listener is wrapped together with the view, and passing null clears whatever
            // listener the animator had.
            if (animationListener != null) {
                view.animate().setListener(new ViewAnimatorListener(animationListener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public void setTranslationY(float f) {
        View view = (View)this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
