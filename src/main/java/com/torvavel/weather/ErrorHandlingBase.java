/*
 * Abstract base over NotCompleted and Function1; subclasses supply onError for a Throwable.
 */
package com.torvavel.weather;

import kotlinx.coroutines.NotCompleted;
import kotlin.jvm.functions.Function1;

public abstract class ErrorHandlingBase implements NotCompleted, Function1 {
    public abstract void onError(Throwable throwable);
}
