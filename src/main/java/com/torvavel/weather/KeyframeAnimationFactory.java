/*
 * Builds an integer keyframe evaluator from the stored keyframes, which must be a List or the cast
 * fails.
 */
package com.torvavel.weather;

import java.util.List;

public final class KeyframeAnimationFactory extends AnimatorSpec {
    public KeyframeAnimationFactory(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public final TypeConverter<Integer, Integer> createAnimation() {
        return new IntegerKeyframeEvaluator((List) this.keyframes);
    }
}
