/*
 * Bridges Kotlin's Result failure box: wrap stores a throwable as a failure, and throwIfWrapped
 * rethrows the stored exception if its argument is one.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionUtils {
    public static final void throwIfWrapped(Object th) {
        if (th instanceof kotlin.Result.Failure) {
            // Any other value, including a successful result, falls through with no effect.
            throwUnchecked(((kotlin.Result.Failure) th).exception);
        }
    }

    public static final kotlin.Result.Failure wrap(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new kotlin.Result.Failure(th);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void throwUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
