/*
 * Defines an animation that waits for a delay and then eases from a start value to a target over a
 * fixed duration. Times are kept in nanoseconds. To get the value at a play time, the delay is
 * subtracted, the result is clamped to the duration, the fraction goes through the easing, and
 * start and target are interpolated. Velocity is estimated from the change in value over the last
 * millisecond.
 */
package com.torvavel.weather;

public final class DelayedEasingSpec implements AnimationSpec {

    public final int durationMillis;

    public final Easing easing;

    public final long durationNanos;

    public final long delayNanos;

    public DelayedEasingSpec(int duration, int delay, Easing easing) {
        this.durationMillis = duration;
        this.easing = easing;
        // Widening to long before multiplying prevents int overflow for long durations.
        this.durationNanos = (long) duration * 1000000L;
        this.delayNanos = (long) delay * 1000000L;
    }

    @Override
    public final long getDurationNanos(float f, float f2, float f3) {
        return this.durationNanos + this.delayNanos;
    }

    @Override
    public final float getValueFromNanos(long j, float f, float f2, float f3) {
        long j2 = j - this.delayNanos;
        if (j2 < 0) j2 = 0;
        long j3 = this.durationNanos;
        if (j2 > j3) j2 = j3;
        // A zero duration jumps straight to fraction 1, so 0/0 never occurs. With a duration of
        // 300 and a delay of 100, a play time of 250 ms leaves 150 ms elapsed, giving a fraction
        // of 0.5.
        float f4 = this.durationMillis == 0 ? 1.0f : ((float) j2) / ((float) j3);
        float transform$animation_core_release = this.easing.transform$animation_core_release(f4);
        // f is the start value and f2 the target: an eased fraction of 0 gives f and 1 gives f2.
        return (f2 * transform$animation_core_release) + ((1 - transform$animation_core_release) * f);
    }

    @Override
    public final float getVelocity(float f, float f2, float f3) {
        // This evaluates at the end time, so it returns the velocity at the end of the animation.
        long durationNanos = getDurationNanos(f, f2, f3);
        return getVelocityFromNanos(durationNanos, f, f2, f3);
    }

    @Override
    public final float getVelocityFromNanos(long j, float f, float f2, float f3) {
        float valueFromNanos;
        long j2 = j - this.delayNanos;
        if (j2 < 0) j2 = 0;
        long j3 = this.durationNanos;
        if (j2 <= j3) j3 = j2;
        // Before any time has passed after the delay, the given initial velocity f3 is returned.
        if (j3 == 0) return f3;
        float valueFromNanos2 = getValueFromNanos(j3 - 1000000, f, f2, f3);
        // The value change over one millisecond times 1000 gives units per second.
        valueFromNanos = (getValueFromNanos(j3, f, f2, f3) - valueFromNanos2) * 1000.0f;
        return valueFromNanos;
    }

    @Override
    public final TreeOperations vectorize(FileLockHolder fileLockHolder) {
        return new VectorizedAnimation<>(this);
    }

}
