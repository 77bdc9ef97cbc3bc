/*
 * Scrolls a ListView automatically while a touch is held near its top or bottom edge. onTouch
 * turns each down or move position into signed per-axis speeds through computeDelta. When
 * scrolling is possible and not already running, it starts ScrollRunnable, delayed by the tap
 * timeout on the first start of a gesture. The runnable reposts itself every animation frame and
 * scrolls by elapsed time times a ramp factor times the vertical speed. It stops when the list can
 * scroll no further or when the ramp-down after an up or cancel ends. The instance is cast to
 * ListScrollHelper, so only that subclass works.
 */
package com.torvavel.weather;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public abstract class ListViewAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    /**
     * The fraction of the view's size counted as the edge zone on each axis, set to 0.2 by the
     * constructor.
     */
    public final float[] edgeRatios = new float[]{0.0f, 0.0f};
    public final float[] maxEdgeValues = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    /**
     * Multiplied by the list's size to get a base speed in pixels per millisecond.
     */
    public final float[] accelerations = new float[]{0.0f, 0.0f};
    public final float[] minSpeeds = new float[]{0.0f, 0.0f};
    public final float[] maxSpeeds = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public final ListView listView;
    public final ScrollState scrollState;
    /**
     * Tells the runnable to reset the timing on its first run, and makes updateScrollState stop at
     * once if the runnable has not run yet.
     */
    public boolean justStarted;
    public boolean active;
    public boolean enabled;
    /**
     * Selects the edge rule in computeEdgeOffset: 0 and 1 ramp inside the zone, 2 measures
     * distance outside the view, and any other value gives 0.
     */
    public final int edgeType;
    /**
     * After the first start in a gesture, later starts run immediately instead of waiting
     * scrollDelay; a down event resets it.
     */
    public boolean scheduled;
    /**
     * Set on each down event so that the first scroll step sends one cancel event to the list.
     */
    public boolean sendCancel;
    public ScrollRunnable scrollRunnable;
    public final int scrollDelay;

    public final class ScrollRunnable implements Runnable {
        @Override
        public final void run() {
            if (active) {
                if (justStarted) {
                    justStarted = false;
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    scrollState.startTime = now;
                    scrollState.stopTime = -1;
                    scrollState.lastUpdateTime = now;
                    scrollState.deceleration = 0.5f;
                }
                // Scrolling continues while no stop is recorded, or until elapsedTime milliseconds
                // have passed after stopTime, which covers the ramp-down window.
                if (scrollState.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState.stopTime + scrollState.elapsedTime) {
                    if (canScrollInDirection()) {
                        if (sendCancel) {
                            sendCancel = false;
                            long now2 = SystemClock.uptimeMillis();
                            // Action 3 is ACTION_CANCEL. It is sent once so the list ends its own
                            // handling of the current gesture before being scrolled
                            // programmatically.
                            MotionEvent cancel = MotionEvent.obtain(now2, now2, 3, 0.0f, 0.0f, 0);
                            listView.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        if (scrollState.lastUpdateTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long current = AnimationUtils.currentAnimationTimeMillis();
                        float alpha = scrollState.computeAlpha(current);
                        long elapsed = current - scrollState.lastUpdateTime;
                        scrollState.lastUpdateTime = current;
                        // The factor 4a(1-a) is 0 at alpha 0 and 1 and peaks at 1 when alpha is
                        // 0.5, so the speed ramps up over rampUpDuration and back down after a
                        // stop. Example: 16 ms elapsed, alpha 0.5 and yEdge 1.5 give 24 pixels;
                        // the int cast truncates toward zero.
                        int delta = (int) (elapsed * (alpha * 4.0f + -4.0f * alpha * alpha) * scrollState.yEdge);
                        ((ListScrollHelper) ListViewAutoScroller.this).list.scrollListBy(delta);
                        WeakHashMap<View, ViewAnimatorEntry> animators = fo0.oCUgn_4;
                        // The runnable reposts itself for the next frame; the loop ends only when
                        // a later run finds active false or returns early.
                        listView.postOnAnimation(this);
                        return;
                    }
                    // The list cannot scroll further in this direction, so the scroll ends.
                    active = false;
                    return;
                }
                // The ramp-down window after the stop has passed.
                active = false;
            }
        }
    }

    public static final class ScrollState {
        /**
         * A value of 0 means the runnable has not started timing; computing a delta in that state
         * throws.
         */
        public long lastUpdateTime;
        public int maxDuration;
        public int rampUpDuration;
        /**
         * The running time at the stop, capped at maxDuration, which is reused as the length of
         * the ramp-down.
         */
        public int elapsedTime;
        public long startTime;
        /**
         * A value of -1 means no stop has been recorded.
         */
        public long stopTime;
        /**
         * The signed vertical speed in pixels per millisecond from computeDelta; its sign picks
         * the scroll direction.
         */
        public float yEdge;
        public float xEdge;
        /**
         * Despite its name, this holds the alpha reached when the stop was recorded; after the
         * stop, computeAlpha rises from 1 minus this value to 1.
         */
        public float deceleration;

        /**
         * Returns 0 before startTime. While running, it rises linearly to 0.5 over rampUpDuration;
         * for example, 250 ms into a 500 ms ramp gives 0.25. After a stop, it moves toward 1 over
         * elapsedTime milliseconds.
         */
        public final float computeAlpha(long now) {
            if (now < startTime) {
                return 0.0f;
            }
            if (stopTime < 0 || now < stopTime) {
                return ListViewAutoScroller.clamp(((float) (now - startTime)) / ((float) rampUpDuration), 0.0f, 1.0f) * 0.5f;
            }
            return (1.0f - deceleration) + deceleration * ListViewAutoScroller.clamp(((float) (now - stopTime)) / ((float) elapsedTime), 0.0f, 1.0f);
        }
    }

    public ListViewAutoScroller(ListView listView) {
        super();
        this.scrollState = new ScrollState();
        this.scrollState.startTime = Long.MIN_VALUE;
        this.scrollState.stopTime = -1;
        this.scrollState.lastUpdateTime = 0;
        this.listView = listView;
        // Speeds are scaled by screen density and converted from pixels per second to pixels per
        // millisecond. At density 2, 1575*2+0.5 truncates to 3150, giving a maximum of 3.15; 315*2
        // gives 630, a minimum of 0.63.
        float density = Resources.getSystem().getDisplayMetrics().density;
        int minVelocity = (int) ((1575.0f * density) + 0.5f);
        float f10 = minVelocity / 1000.0f;
        this.maxSpeeds[0] = f10;
        this.maxSpeeds[1] = f10;
        minVelocity = (int) ((density * 315.0f) + 0.5f);
        f10 = minVelocity / 1000.0f;
        this.minSpeeds[0] = f10;
        this.minSpeeds[1] = f10;
        this.edgeType = 1;
        this.maxEdgeValues[0] = Float.MAX_VALUE;
        this.maxEdgeValues[1] = Float.MAX_VALUE;
        this.edgeRatios[0] = 0.2f;
        this.edgeRatios[1] = 0.2f;
        this.accelerations[0] = 0.001f;
        this.accelerations[1] = 0.001f;
        this.scrollDelay = TAP_TIMEOUT;
        this.scrollState.rampUpDuration = 500;
        this.scrollState.maxDuration = 500;
    }

    /**
     * NaN passes through unchanged, because both comparisons are false for it.
     */
    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        }
        if (n < min) {
            return min;
        }
        return n;
    }

    public final boolean canScrollInDirection() {
        // direction is the sign of yEdge. A yEdge of 0 gives 0/0, which is NaN, and NaN casts to
        // int 0, so no scroll happens.
        int direction = (int) (scrollState.yEdge / Math.abs(scrollState.yEdge));
        Math.abs(scrollState.xEdge);
        if (direction != 0) {
            AutoScrollListView list = ((ListScrollHelper) this).list;
            int count = list.getCount();
            if (count != 0) {
                int childCount = list.getChildCount();
                int firstPosition = list.getFirstVisiblePosition();
                if (direction > 0) {
                    // Scrolling down is refused only when the last item is visible and its bottom
                    // lies within the list's height.
                    if (firstPosition + childCount >= count && list.getChildAt(childCount - 1).getBottom() <= list.getHeight()) {
                        return false;
                    }
                    return true;
                } else if (direction < 0 && (firstPosition > 0 || list.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * f is the distance from an edge and f2 is the edge zone's size. For types 0 and 1, the result
     * falls linearly from 1 at the edge to 0 at the zone's inner boundary: a zone of 100 and a
     * distance of 25 give 0.75. A negative distance gives 1 only while active with type 1. A zone
     * of 0 always gives 0.
     */
    public final float computeEdgeOffset(float f, float f2) {
        if (f2 == 0.0f) {
            return 0.0f;
        }
        int i = edgeType;
        if (i != 0 && i != 1) {
            return (i == 2 && f < 0.0f) ? f / (-f2) : 0.0f;
        } else {
            if (f < f2) {
                if (f < 0.0f) {
                    if (active) {
                        if (edgeType == 1) {
                            return 1.0f;
                        }
                    }
                    return 0.0f;
                }
                return 1.0f - (f / f2);
            }
            return 0.0f;
        }
    }

    /**
     * Records a stop. If the runnable has not run yet, scrolling is cancelled at once. Otherwise
     * the running time, capped at maxDuration, is stored as the ramp-down length (800 ms with a
     * maximum of 500 gives 500, and a negative time gives 0), along with the current alpha.
     */
    public final void updateScrollState() {
        int i = 0;
        if (justStarted) {
            active = false;
            return;
        }
        ScrollState scrollState = this.scrollState;
        long now = AnimationUtils.currentAnimationTimeMillis();
        int elapsed = (int) (now - scrollState.startTime);
        if (elapsed > scrollState.maxDuration) {
            i = scrollState.maxDuration;
        } else if (elapsed >= 0) {
            i = elapsed;
        }
        scrollState.elapsedTime = i;
        scrollState.deceleration = scrollState.computeAlpha(now);
        scrollState.stopTime = now;
    }

    /**
     * Index 0 is the x axis and 1 is the y axis; f is the touch position, f2 the view's size and
     * f3 the list's size. Offsets are measured from both edges; their difference is positive near
     * the far edge and negative near the start. This difference is squared by the interpolator,
     * multiplied by acceleration times f3, and clamped between minSpeed and maxSpeed with its sign
     * kept. Example: a view height of 1000 and touch y of 950 give 0.75, then 0.5625, then a speed
     * of 0.5625 that is raised to the minimum of 0.63.
     */
    public final float computeDelta(int edgeIndex, float f, float f2, float f3) {
        float maxEdgeValue = clamp(edgeRatios[edgeIndex] * f2, 0.0f, maxEdgeValues[edgeIndex]);
        float f5 = computeEdgeOffset(f, maxEdgeValue);
        float computeEdgeOffset = computeEdgeOffset(f2 - f, maxEdgeValue) - f5;
        if (computeEdgeOffset < 0.0f) {
            computeEdgeOffset = -interpolator.getInterpolation(-computeEdgeOffset);
            f5 = clamp(computeEdgeOffset, -1.0f, 1.0f);
        } else if (computeEdgeOffset > 0.0f) {
            computeEdgeOffset = interpolator.getInterpolation(computeEdgeOffset);
            f5 = clamp(computeEdgeOffset, -1.0f, 1.0f);
        } else {
            f5 = 0.0f;
        }
        if (f5 == 0.0f) {
            return 0.0f;
        }
        float acceleration = accelerations[edgeIndex];
        float minSpeed = minSpeeds[edgeIndex];
        float maxSpeed = maxSpeeds[edgeIndex];
        float speed = acceleration * f3;
        if (f5 > 0.0f) {
            return clamp(speed * f5, minSpeed, maxSpeed);
        }
        return -clamp(speed * (-f5), minSpeed, maxSpeed);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        if (!enabled) {
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            case 0:
                sendCancel = true;
                scheduled = false;
                break;
            case 1:
            case 3:
                updateScrollState();
                return false;
            case 2:
                break;
            default:
                return false;
        }
        float x = motionEvent.getX();
        float f = x;
        float f2 = (float) view.getWidth();
        f = computeDelta(0, f, f2, (float) listView.getWidth());
        float y = motionEvent.getY();
        float height = (float) view.getHeight();
        float computeDelta = computeDelta(1, y, height, (float) listView.getHeight());
        ScrollState scrollState = this.scrollState;
        scrollState.xEdge = f;
        scrollState.yEdge = computeDelta;
        // A start happens only when not already running; while running, moves just update the
        // speeds that the runnable reads each frame.
        if (!active && canScrollInDirection()) {
            z = true;
        }
        if (z) {
            if (scrollRunnable == null) {
                scrollRunnable = new ScrollRunnable();
            }
            active = true;
            justStarted = true;
            // The first start of a gesture is posted after scrollDelay, the tap timeout; later
            // starts within the same gesture run the step at once.
            if (scheduled || scrollDelay <= 0) {
                scrollRunnable.run();
            } else {
                WeakHashMap<View, ViewAnimatorEntry> animators = fo0.oCUgn_4;
                listView.postOnAnimationDelayed(scrollRunnable, (long) scrollDelay);
            }
            scheduled = true;
        }
        return false;
    }
}
