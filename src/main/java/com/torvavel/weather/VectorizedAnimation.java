/*
 * Animates a multi-dimensional value by running a scalar spec on each dimension: for each index i,
 * animationSpecs.get(i) computes that dimension's value, velocity or end velocity, and the result
 * is written into a vector. Each of the three result kinds has its own vector, created lazily on
 * first use with newVector and then reused. Every call therefore overwrites and returns the same
 * object, so a result kept across calls will change. Duration is the longest duration over all
 * dimensions. The second constructor uses one spec for every dimension.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedAnimation<V extends VectorValue> implements TreeOperations {
    /**
     * Each of the three vectors stays null until the first call of its matching method.
     */
    public V velocityVector;
    public V valueVector;
    public V endVelocityVector;
    public final AnimationSpecs animationSpecs;

    public VectorizedAnimation(AnimationSpecs animationSpecs) {
        this.animationSpecs = animationSpecs;
    }

    @Override
    public final VectorValue getEndVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        if (endVelocityVector == null) {
            // The vector is sized from initialVelocity on first use; later calls reuse it.
            endVelocityVector = (V) initialVelocity.newVector();
        }
        V vector = endVelocityVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        // The loop count comes from the cached vector's size, not from the current inputs.
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            V target = endVelocityVector;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            // Each dimension is handled on its own; for a 2D value, spec 0 receives the x
            // components and spec 1 the y components.
            target.set(animationSpecs.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        V result = endVelocityVector;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        return result;
    }

    @Override
    public final VectorValue getVelocityFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        if (velocityVector == null) {
            // The velocity vector is also created from initialVelocity and reused on every later
            // call.
            velocityVector = (V) initialVelocity.newVector();
        }
        V vector = velocityVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            V target = velocityVector;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            target.set(animationSpecs.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        V result = velocityVector;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return result;
    }

    @Override
    public final VectorValue getValueFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        if (valueVector == null) {
            // The value vector is created from initialValue rather than from initialVelocity.
            valueVector = (V) initialValue.newVector();
        }
        V vector = valueVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            V target = valueVector;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            target.set(animationSpecs.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
        }
        V result = valueVector;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return result;
    }

    @Override
    public final long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        // This loop count comes from initialValue, unlike the other methods, which use their
        // cached vector.
        int size = initialValue.getSize();
        long duration = 0L;
        // the longest duration over all dimensions
        for (int i = 0; i < size; i++) {
            // For example, dimensions taking 300 ms and 500 ms, in nanoseconds, give 500 ms; an
            // empty vector gives 0.
            duration = Math.max(duration, animationSpecs.get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    /**
     * Does nothing, so the cached vectors are kept.
     */
    @Override
    public final void reset() {}

    public VectorizedAnimation(ScalarAnimationSpec spec) {
        // The anonymous spec ignores index and returns the same spec for every dimension.
        this(new AnimationSpecs() {
            @Override
            public final ScalarAnimationSpec get(int index) {
                return spec;
            }
        });
    }
}
