/*
 * Passes each value through the state's transform and records in the state's two flags whether the
 * result is positive or negative.
 */
package com.torvavel.weather;

public final class SignStateUpdater implements CoroutineScope {
    public final SignState state;

    public SignStateUpdater(SignState signState) {
        this.state = signState;
    }

    @Override
    public final float apply(float value) {
        // NaN returns 0 and leaves both flags unchanged; a transformed result of exactly 0 sets
        // both flags to false.
        if (Float.isNaN(value)) {
            return 0.0f;
        }
        SignState state = this.state;
        float result = ((Number) state.transform.invoke(Float.valueOf(value))).floatValue();
        state.isPositive.setValue(result > 0.0f);
        state.isNegative.setValue(result < 0.0f);
        return result;
    }
}
