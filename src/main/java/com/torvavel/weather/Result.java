/*
 * Holds either a value or an error, and compares results by value, or by error text when both
 * sides hold an error.
 */
package com.torvavel.weather;

import java.util.Arrays;

public final class Result<V> {
    public final V value;
    public final Throwable error;

    public Result(V value) {
        this.value = value;
        this.error = null;
    }

    public Result(Throwable error) {
        this.value = null;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Result)) return false;
        Result<?> that = (Result<?>) o;
        // Equal non-null values decide a match first. Two results with a null value and no error
        // are unequal unless they are the same instance.
        if (value != null && value.equals(that.value)) return true;
        if (error != null && that.error != null)
            return error.toString().equals(that.error.toString());
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{value, error});
    }
}
