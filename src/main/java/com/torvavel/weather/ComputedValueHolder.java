package com.torvavel.weather;

public final class ComputedValueHolder<T> implements Converter<T> {
    public final LambdaBase compute;

    public ComputedValueHolder(yp<? super H5, ? extends T> compute) {
        // The function must extend LambdaBase, or this cast throws ClassCastException.
        this.compute = (LambdaBase) compute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ComputedValueHolder)) return false;
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) obj;
        // Equality and hashCode depend only on the compute function.
        if (!Py.oCUgn(this.compute, computedValueHolder.compute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final T convert(LW lw) {
        // Runs the function on every call and caches nothing.
        return (T) ((yp) this.compute).invoke(lw);
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
