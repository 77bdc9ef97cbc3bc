/*
 * Composable body with no content of its own: it reads the changed flags and, when shouldExecute
 * turns the work down, skips to the end of the group.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeRetryLambda extends Lambda implements Function2 {
    /**
     * One shared instance; the arity of 2 covers the composer and the flags.
     */
    public static final ComposeRetryLambda INSTANCE = new ComposeRetryLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (!composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer2.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public ComposeRetryLambda(int arity) {
        super(arity);
    }
}
