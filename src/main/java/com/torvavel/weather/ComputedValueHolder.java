/*
 * Converter that produces its value by running a stored one-argument function on the input passed
 * to convert. Two holders are equal only when their stored functions are equal, and the hash and
 * the string form come from that function too, so the holder behaves as a plain value wrapper
 * around the function.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComputedValueHolder<T> implements Converter<T> {
    public final Lambda compute;

    public ComputedValueHolder(Function1<? super H5, ? extends T> compute) {
        // The function must extend Lambda, or this cast throws ClassCastException.
        this.compute = (Lambda) compute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ComputedValueHolder)) return false;
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) obj;
        // Uses the lambda's own equals, which for most lambdas is reference identity, so holders
        // built from separate lambda instances differ.
        if (!Intrinsics.areEqual(this.compute, computedValueHolder.compute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final T convert(LW lw) {
        // Passes lw straight to the function; the unchecked cast to T means a result of the wrong
        // type fails only where the caller uses it.
        return (T) ((Function1) this.compute).invoke(lw);
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
