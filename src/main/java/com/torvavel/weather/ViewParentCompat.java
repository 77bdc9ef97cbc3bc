package com.torvavel.weather;

import android.view.View;
import android.view.ViewParent;

/**
 * Static pass-throughs to the nested-scroll callbacks of a ViewParent. Each one dereferences
 * oldViewParent, so it must be non-null.
 */
public final class ViewParentCompat {
   /**
    * Follows a true result from notifyStartNestedScroll for the same child and target.
    */
   public static void notifyNestedScrollAccepted(ViewParent oldViewParent, View child, View target,  int axes) {
        oldViewParent.onNestedScrollAccepted(
                child, target, axes);

    }

    /**
     * Ends the nested scroll begun by notifyStartNestedScroll.
     */
    public static void notifyNestedScrollStopped(ViewParent oldViewParent, View target) {
        oldViewParent.onStopNestedScroll(target);

    }

    /**
     * The parent reports what it used before the target scrolls, writing x into consumed[0] and y
     * into consumed[1].
     */
    public static void notifyNestedPreScroll(ViewParent oldViewParent, View target, int dx, int dy, int[] consumed) {
        oldViewParent.onNestedPreScroll(target, dx, dy, consumed);

    }

    /**
     * A true result means the parent took the fling, and the target should not fling itself.
     */
    public static boolean notifyNestedPreFling(ViewParent oldViewParent, View target, float velocityX, float velocityY) {
        return oldViewParent.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * Passes a nested scroll step to {@code oldViewParent}.
     *
     * @param target The descendant running the scroll
     * @param dxConsumed The amount of horizontal scrolling consumed by {@code target}
     * @param dyConsumed The amount of vertical scrolling consumed by {@code target}
     * @param dxUnconsumed The amount of horizontal scrolling that {@code target} did not consume
     * @param dyUnconsumed The amount of vertical scrolling that {@code target} did not consume
     */
    public static void notifyNestedScroll(ViewParent oldViewParent, View target,
             int dxConsumed,  int dyConsumed,
             int dxUnconsumed,  int dyUnconsumed) {

        oldViewParent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

    }

    /**
     * Passes a fling from nested scrolling to {@code oldViewParent}.
     *
     * @param target The descendant view initiating the fling
     * @param velocityX Horizontal fling velocity in pixels per second
     * @param velocityY Vertical fling velocity in pixels per second
     * @param consumed Whether any descendant consumed the fling
     * @return {@code true} if the parent consumed the fling
     */
    public static boolean notifyNestedFling(ViewParent oldViewParent, View target,
            float velocityX,  float velocityY,
             boolean consumed) {

        return oldViewParent.onNestedFling(target, velocityX, velocityY, consumed);

    }

    /**
     * Asks {@code oldViewParent} whether it takes part in a nested scroll started by a descendant.
     *
     * @param child Direct child that contains the scrolling descendant
     * @param target The descendant view that initiated the nested scroll
     * @param nestedScrollAxes The scroll axes flags
     * @return true if the parent accepted the nested scroll
     */
    public static boolean notifyStartNestedScroll(ViewParent oldViewParent,
            View child, View target,  int nestedScrollAxes) {

        return oldViewParent.onStartNestedScroll(child, target, nestedScrollAxes);

    }
}
