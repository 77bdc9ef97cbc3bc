/*
 * Callback contract for the start, end and cancellation of an animation.
 */
package com.torvavel.weather;

public interface AnimationListener {
    void onAnimationCancel();

    void onAnimationEnd();

    void onAnimationStart();
}
