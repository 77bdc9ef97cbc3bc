/*
 * Its static initializer builds a Compose Saver from SecondArgFunction and IdentityFunction and
 * discards the result.
 */
package com.torvavel.weather;

public final class DefaultHolder2 {
    public static final int ZERO = 0;

    static {
        androidx.compose.runtime.saveable.SaverKt.Saver((kotlin.jvm.functions.Function2) SecondArgFunction.INSTANCE, IdentityFunction.INSTANCE);
    }
}
