/*
 * Exposes the Kotlin coroutine suspended marker as a static constant.
 */
package com.torvavel.weather;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineSingletons2 {
    public static final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
}
