/*
 * Keyframe source whose createAnimation wraps the inherited keyframes list in a
 * FloatKeyframeAnimation; the two-argument constructor passes value and kind straight to
 * KeyframeAnimation.
 */
package com.torvavel.weather;

import java.util.List;

public final class ListFloatPairSource extends KeyframeAnimation {

    @Override
    public final TypeConverter<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) keyframes);
    }

    // this constructor always fails
    public ListFloatPairSource() {
        super();
        throw null;
    }

    public ListFloatPairSource(Object value, int kind) {
        super(value, kind);
    }
}
