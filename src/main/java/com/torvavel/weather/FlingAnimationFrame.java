/*
 * Per-frame step of a decay fling that advances a shared FlingState in place. Each call measures
 * the time since the previous frame and asks the state's spec for the value and velocity at that
 * time, starting from the last value. It then stores both and passes the change in value to the
 * callback. Because the state is overwritten each time, frames for one state must arrive in time
 * order.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public final class FlingAnimationFrame extends Lambda implements UnaryFunction {
    public final FlingState state;
    public final float scale;
    public final UnaryFunction<Float, UnitObject> callback;

    public FlingAnimationFrame(FlingState state, float scale, UnaryFunction<? super Float, UnitObject> callback) {
        super(1);
        this.state = state;
        this.scale = scale;
        this.callback = (UnaryFunction<Float, UnitObject>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        long updatedTime = ((Number) obj).longValue();
        // Long.MIN_VALUE marks the first frame; seeding lastTime with the current time makes the
        // first elapsed time zero.
        if (this.state.lastTime == Long.MIN_VALUE) {
            this.state.lastTime = updatedTime;
        }
        FloatAnimationVector startVector = new FloatAnimationVector(this.state.lastValue);
        long timeMillis;
        // With scale 0 the elapsed time cannot be divided, so the spec's full duration is used and
        // the value jumps to where the decay ends.
        if (this.scale == 0.0f) {
            timeMillis = this.state.spec.getDurationNanos(
                new FloatAnimationVector(this.state.lastValue),
                FlingState.zeroVelocity,
                this.state.velocity);
        } else {
            // Elapsed time is divided by scale before conversion; for example, 16 units elapsed
            // with scale 2 is treated as 8.
            long playTimeNanos = TimeConverter.toNanos((((float) (updatedTime - this.state.lastTime)) / this.scale));
            timeMillis = playTimeNanos;
        }
        float newValue = this.state.spec.getValueFromNanos(
                timeMillis, startVector,
                FlingState.zeroVelocity,
                this.state.velocity).value;
        // The new velocity is computed with the old velocity as the initial one, and only then
        // overwrites it.
        this.state.velocity = this.state.spec.getVelocityFromNanos(
                timeMillis, startVector,
                FlingState.zeroVelocity,
                this.state.velocity);
        this.state.lastTime = updatedTime;
        // The delta is old minus new, so a value that grows from 10 to 12 reports -2.
        Float delta = this.state.lastValue - newValue;
        this.state.lastValue = newValue;
        this.callback.invoke(delta);
        return UnitObject.INSTANCE;
    }
}
