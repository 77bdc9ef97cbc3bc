/*
 * Wraps another value callback and rescales its Float value for paint alpha, passing null through
 * when the wrapped callback has no value.
 */
package com.torvavel.weather;

public final class ShadowValueCallback extends ValueCallback2 {
    public final ValueCallback2 valueCallback;

    public ShadowValueCallback(ValueCallback2 valueCallback) {
        this.valueCallback = valueCallback;
    }

    @Override
    public final Object dispatch(FrameInfo frameInfo) {
        // For example, a wrapped value of 40 becomes 102.
        Float value = (Float) (Object) this.valueCallback.value;
        if (value == null) {
            return null;
        }
        // scale a 0..100 opacity to the 0..255 alpha range
        return value * 2.55f;
    }
}
