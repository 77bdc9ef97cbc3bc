/*
 * Holds a ProviderState built on LeanbackCheck, and the scroll rule that check returns.
 */
package com.torvavel.weather;

public final class MotionCurves {

    public static final ProviderState tvFeatureCheck = new ProviderState(LeanbackCheck.INSTANCE);

    public static final HostContext dampedSpring = new HostContext() {

        @Override
        public final float calculateScrollDistance(float offset, float size, float containerSize) {
            float itemSize = Math.abs((size + offset) - offset);

            float target = (0.3f * containerSize) - (0.0f * itemSize);

            // With containerSize 1000 and offset 50, an item of 400 gives 50-300=-250, while an
            // item of 800 fits and exceeds 700, so it gives 50-200=-150.
            return offset - ((itemSize <= containerSize && (containerSize - target) < itemSize) ? containerSize - itemSize : target);
        }
    };
}
