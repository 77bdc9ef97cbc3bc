/*
 * Base for a spring animation of one property. Each doAnimationFrame call advances value and
 * velocity through the SpringModel of the SpringAnimator subclass, clamps the value, writes it to
 * the drawable through the AnimatedProperty and notifies update listeners. When the spring settles
 * or an end is requested, the animator leaves this thread's FrameAnimationHandler, resets its
 * frame time and notifies end listeners. The static block builds ViewProperty adapters for common
 * View attributes, and the constructor compares against the stored ones to choose
 * minVisibleChange.
 */
package com.torvavel.weather;

import android.view.View;

import com.google.android.material.progressindicator.DeterminateDrawable;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ViewSpringAnimator<T extends ViewSpringAnimator<T>> implements FrameAnimationHandler.FrameCallback {

    public static final ViewProperty SCALE_X;
    public static final ViewProperty SCALE_Y;
    public static final ViewProperty ROTATION;
    public static final ViewProperty ROTATION_X;
    public static final ViewProperty ROTATION_Y;
    public static final ViewProperty ALPHA;

    static {
        // Each ViewProperty reads and writes one View attribute by name; six are kept in the
        // static fields that the constructor compares against.
        new ViewProperty("translationX") {
            @Override
            public float getValue(View view) {
                return view.getTranslationX();
            }

            @Override
            public void setValue(View view, float value) {
                view.setTranslationX(value);
            }
        };
        new ViewProperty("translationY") {
            @Override
            public float getValue(View view) {
                return view.getTranslationY();
            }

            @Override
            public void setValue(View view, float value) {
                view.setTranslationY(value);
            }
        };
        // translationZ and z go through ViewCompatHelper's Api21 helper instead of calling View
        // directly.
        new ViewProperty("translationZ") {
            @Override
            public float getValue(View view) {
                // reading the map makes sure ViewCompatHelper is initialized
                WeakHashMap<View, ViewAnimatorRef> animators = ViewCompatHelper.VIEW_ANIMATORS;
                return ViewCompatHelper.Api21.getTranslationZ(view);
            }

            @Override
            public void setValue(View view, float value) {
                WeakHashMap<View, ViewAnimatorRef> animators = ViewCompatHelper.VIEW_ANIMATORS;
                ViewCompatHelper.Api21.setTranslationZ(view, value);
            }
        };
        SCALE_X = new ViewProperty("scaleX") {
            @Override
            public float getValue(View view) {
                return view.getScaleX();
            }

            @Override
            public void setValue(View view, float value) {
                view.setScaleX(value);
            }
        };
        SCALE_Y = new ViewProperty("scaleY") {
            @Override
            public float getValue(View view) {
                return view.getScaleY();
            }

            @Override
            public void setValue(View view, float value) {
                view.setScaleY(value);
            }
        };
        ROTATION = new ViewProperty("rotation") {
            @Override
            public float getValue(View view) {
                return view.getRotation();
            }

            @Override
            public void setValue(View view, float value) {
                view.setRotation(value);
            }
        };
        ROTATION_X = new ViewProperty("rotationX") {
            @Override
            public float getValue(View view) {
                return view.getRotationX();
            }

            @Override
            public void setValue(View view, float value) {
                view.setRotationX(value);
            }
        };
        ROTATION_Y = new ViewProperty("rotationY") {
            @Override
            public float getValue(View view) {
                return view.getRotationY();
            }

            @Override
            public void setValue(View view, float value) {
                view.setRotationY(value);
            }
        };
        new ViewProperty("x") {
            @Override
            public float getValue(View view) {
                return view.getX();
            }

            @Override
            public void setValue(View view, float value) {
                view.setX(value);
            }
        };
        new ViewProperty("y") {
            @Override
            public float getValue(View view) {
                return view.getY();
            }

            @Override
            public void setValue(View view, float value) {
                view.setY(value);
            }
        };
        new ViewProperty("z") {
            @Override
            public float getValue(View view) {
                WeakHashMap<View, ViewAnimatorRef> animators = ViewCompatHelper.VIEW_ANIMATORS;
                return ViewCompatHelper.Api21.getZ(view);
            }

            @Override
            public void setValue(View view, float value) {
                WeakHashMap<View, ViewAnimatorRef> animators = ViewCompatHelper.VIEW_ANIMATORS;
                ViewCompatHelper.Api21.setZ(view, value);
            }
        };
        ALPHA = new ViewProperty("alpha") {
            @Override
            public float getValue(View view) {
                return view.getAlpha();
            }

            @Override
            public void setValue(View view, float value) {
                view.setAlpha(value);
            }
        };
        new ViewProperty("scrollX") {
            @Override
            public float getValue(View view) {
                return view.getScrollX();
            }

            @Override
            public void setValue(View view, float value) {
                // Scroll offsets are ints, so the value is cut toward zero: 12.9 becomes 12 and
                // -3.7 becomes -3.
                view.setScrollX((int) value);
            }
        };
        new ViewProperty("scrollY") {
            @Override
            public float getValue(View view) {
                return view.getScrollY();
            }

            @Override
            public void setValue(View view, float value) {
                view.setScrollY((int) value);
            }
        };
    }

    public final DeterminateDrawable drawable;
    /**
     * Both listener lists may briefly hold null entries between a notification loop and the
     * pruning pass after it.
     */
    public final ArrayList<UpdateListener> updateListeners = new ArrayList<>();
    public final ArrayList<EndListener> endListeners = new ArrayList<>();
    public boolean running = false;
    public boolean started = false;
    /**
     * Float.MAX_VALUE is also the upper clamp bound applied on every frame.
     */
    public float value = Float.MAX_VALUE;
    public float velocity = 0.0f;
    /**
     * Zero means no frame has been seen yet, which doAnimationFrame uses to treat the next frame
     * as the first.
     */
    public long lastUpdateTime = 0;
    /**
     * The negative of Float.MAX_VALUE serves as the lower clamp bound.
     */
    public final float minValue = -3.4028235E38f;
    public final AnimatedProperty property;
    public final float minVisibleChange;

    public interface EndListener {
        void onAnimationEnd();
    }

    public static final class MotionState {
        public float position;
        public float velocity;
    }

    public static abstract class ViewProperty extends AnimatedProperty<View> {
        public ViewProperty(String name) {
            super(name);
        }
    }

    public interface UpdateListener {
        void onUpdate();
    }

    public ViewSpringAnimator(DeterminateDrawable determinateDrawable, AnimatedProperty property) {
        this.drawable = determinateDrawable;
        this.property = property;
        // Rotations, which are in degrees, get 0.1; alpha and both scales get 1/256; any other
        // property, such as a translation in pixels, gets 1.
        if (property != ROTATION && property != ROTATION_X && property != ROTATION_Y) {
            if (property == ALPHA) {
                this.minVisibleChange = 0.00390625f;
            } else if (property != SCALE_X && property != SCALE_Y) {
                this.minVisibleChange = 1.0f;
            } else {
                this.minVisibleChange = 0.00390625f;
            }
        } else {
            this.minVisibleChange = 0.1f;
        }
    }

    public final void setPosition(float position) {
        this.property.setValue(this.drawable, position);
        // Size is read again on each pass, so an entry nulled during a callback is skipped and an
        // appended one is still reached; pruning runs backwards so removals do not shift indices
        // not yet visited.
        for (int i = 0; i < this.updateListeners.size(); i++) {
            if (this.updateListeners.get(i) != null) {
                this.updateListeners.get(i).onUpdate();
            }
        }
        // drop listeners that were cleared while notifying
        for (int i = this.updateListeners.size() - 1; i >= 0; i--) {
            if (this.updateListeners.get(i) == null) {
                this.updateListeners.remove(i);
            }
        }
    }

    /**
     * Receives one frame time per call and returns true when the animation ends on this frame;
     * every instance must be a SpringAnimator, since the spring fields are reached through that
     * cast.
     */
    @Override
    public final boolean doAnimationFrame(long frameTime) {
        boolean finished;
        long previousTime = this.lastUpdateTime;
        // The first frame only records the time and applies the current value, because there is no
        // earlier time to measure a step from.
        if (previousTime == 0) {
            this.lastUpdateTime = frameTime;
            setPosition(this.value);
            return false;
        }
        long deltaTime = frameTime - previousTime;
        this.lastUpdateTime = frameTime;
        SpringAnimator animation = (SpringAnimator) this;
        boolean endRequested = animation.endRequested;
        // An end request skips the physics: the value jumps to the final position (the pending
        // one, if set), velocity becomes zero and the frame counts as finished.
        if (endRequested) {
            float pendingPosition = animation.pendingFinalPosition;
            if (pendingPosition != Float.MAX_VALUE) {
                animation.springModel.finalPosition = pendingPosition;
                animation.pendingFinalPosition = Float.MAX_VALUE;
            }
            animation.value = (float) animation.springModel.finalPosition;
            animation.velocity = 0.0f;
            animation.endRequested = false;
            finished = true;
        } else {
            if (animation.pendingFinalPosition != Float.MAX_VALUE) {
                // advance half a frame towards the old target, then the rest towards the new one
                SpringModel model = animation.springModel;
                // With deltaTime 16 each half is 8; integer division drops an odd remainder, so 17
                // also gives two steps of 8.
                MotionState halfway = model.updateValues(animation.value, animation.velocity, deltaTime / 2);
                SpringModel updatedModel = animation.springModel;
                updatedModel.finalPosition = animation.pendingFinalPosition;
                animation.pendingFinalPosition = Float.MAX_VALUE;
                // The returned MotionState carries the new value in its velocity field and the new
                // speed in its position field, so both branches feed and read the fields
                // crosswise.
                MotionState state = updatedModel.updateValues(halfway.velocity, halfway.position, deltaTime / 2);
                animation.value = state.velocity;
                animation.velocity = state.position;
            } else {
                MotionState state = animation.springModel.updateValues(animation.value, animation.velocity, deltaTime);
                animation.value = state.velocity;
                animation.velocity = state.position;
            }
            // Clamps into the range from minValue to Float.MAX_VALUE; only infinities are changed,
            // e.g. positive infinity becomes Float.MAX_VALUE.
            float max = Math.max(animation.value, animation.minValue);
            animation.value = max;
            float min = Math.min(max, Float.MAX_VALUE);
            animation.value = min;
            float currentVelocity = animation.velocity;
            SpringModel model = animation.springModel;
            // Example: velocityThreshold 1, valueThreshold 0.5, velocity 0.3, value 99.8, final
            // 100; both tests pass, so the value snaps to 100 with zero velocity, while at 99.4
            // the spring keeps running.
            finished = Math.abs(currentVelocity) < model.velocityThreshold && Math.abs(min - ((float) model.finalPosition)) < model.valueThreshold;
            if (finished) {
                animation.value = (float) animation.springModel.finalPosition;
                animation.velocity = 0.0f;
            }
        }
        // The same clamp in the opposite order also covers the end-request path, which skipped the
        // clamp above.
        float clampedMax = Math.min(this.value, Float.MAX_VALUE);
        this.value = clampedMax;
        float clamped = Math.max(clampedMax, this.minValue);
        this.value = clamped;
        setPosition(clamped);
        // Creating the thread's handler when none exists guarantees that the get() below never
        // returns null.
        if (finished) {
            this.started = false;
            ThreadLocal<FrameAnimationHandler> handlers = FrameAnimationHandler.THREAD_HANDLER;
            if (handlers.get() == null) {
                handlers.set(new FrameAnimationHandler());
            }
            FrameAnimationHandler handler = handlers.get();
            handler.delayedStartTimes.remove(this);
            ArrayList<FrameAnimationHandler.FrameCallback> callbacks = handler.callbacks;
            int indexOf = callbacks.indexOf(this);
            if (indexOf >= 0) {
                // Setting the slot to null instead of removing it leaves the positions of the
                // other callbacks unchanged, and listDirty records that a null is present.
                callbacks.set(indexOf, null);
                handler.listDirty = true;
            }
            // Resetting to zero makes a restarted animation treat its next frame as the first one,
            // as at the top of this method.
            this.lastUpdateTime = 0L;
            this.running = false;
            ArrayList<EndListener> listeners = this.endListeners;
            // End listeners follow the same notify-then-prune pattern as update listeners.
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null) {
                    listeners.get(i).onAnimationEnd();
                }
            }
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i) == null) {
                    listeners.remove(i);
                }
            }
        }
        return finished;
    }
}
