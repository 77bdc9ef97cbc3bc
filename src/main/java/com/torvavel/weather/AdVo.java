/*
 * Immutable value holding two float thresholds and a MigrationState, with value-based equality,
 * hashing and a readable string form.
 */
package com.torvavel.weather;

public final class AdVo {
    public final float baseThreshold;

    public final float stepThreshold;

    public final MigrationState type;

    public AdVo(float baseThreshold, float stepThreshold, MigrationState type) {
        this.baseThreshold = baseThreshold;
        this.stepThreshold = stepThreshold;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdVo)) {
            return false;
        }
        AdVo other = (AdVo) obj;
        // Float.compare rather than == makes NaN equal to itself and tells 0.0f from -0.0f apart,
        // which matches the floatToIntBits hash below.
        return Float.compare(this.baseThreshold, other.baseThreshold) == 0 && Float.compare(this.stepThreshold, other.stepThreshold) == 0 && this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // Works out as ((base bits * 31) + step bits) * 31 + type hash, so equal objects hash
        // alike; a null type makes this throw NullPointerException.
        return this.type.hashCode() + ((Float.floatToIntBits(this.stepThreshold) + (Float.floatToIntBits(this.baseThreshold) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AdVo(baseThreshold=" + this.baseThreshold + ", stepThreshold=" + this.stepThreshold + ", type=" + this.type + ")";
    }
}
