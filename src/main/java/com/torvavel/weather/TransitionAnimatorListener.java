/*
 * Animator listener whose behaviour is picked by type. Type 0 forwards start and end to every
 * TransitionListener of a TransitionHost target. Any other type hides a HoroscopeFragment's banner
 * root view when the animation ends. The target is cast according to type, so a mismatched pair
 * throws ClassCastException.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int type;

    public TransitionAnimatorListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                TransitionHost transitionHost = (TransitionHost) this.target;
                // Iterates over a copy so listeners may add or remove themselves during the
                // callback without disturbing the loop.
                ArrayList list = new ArrayList<>(transitionHost.listeners);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionListener) list.get(i)).onAnimationStart(transitionHost);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                TransitionHost transitionHost = (TransitionHost) this.target;
                ArrayList list = new ArrayList<>(transitionHost.listeners);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionListener) list.get(i)).onAnimationEnd(transitionHost);
                }
                return;
            default:
                super.onAnimationEnd(animator);
                HoroscopeFragment horoscopeFragment = (HoroscopeFragment) this.target;
                ((BannerView) horoscopeFragment.binding.container.view).rootView.setVisibility(8);
                return;
        }
    }
}
