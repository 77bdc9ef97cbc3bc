/*
 * A contract for something that takes composable content through setContent, reports whether it is
 * active or disposed, and can be disposed.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public interface CompositionHandle {
    boolean isDisposed();

    boolean isActive();

    void dispose();

    void setContent(Function2<? super Composer, ? super Integer, UnitObject> content);
}
