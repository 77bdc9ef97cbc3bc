/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator. Each value is boxed and passed to
 * the function, and the result is cast to Number and unboxed. A non-Number result throws
 * ClassCastException.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 f) {
        this.function = f;
    }

    @Override
    public final double applyAsDouble(double item) {
        Number result = (Number) function.invoke(item);
        return result.doubleValue();
    }
}
