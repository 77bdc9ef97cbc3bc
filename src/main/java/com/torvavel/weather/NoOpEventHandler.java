/*
 * Single-argument lambda that casts its argument to InspectorInfo and returns Unit without doing
 * anything else. One shared instance with arity 1 is kept statically.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpEventHandler extends Lambda implements Function1 {
    public static final NoOpEventHandler instance = new NoOpEventHandler(1);

    @Override
    public Object invoke(Object obj) {
        androidx.compose.ui.platform.InspectorInfo event = (androidx.compose.ui.platform.InspectorInfo) obj;
        return UnitObject.INSTANCE;
    }

    public NoOpEventHandler(int i) {
        super(i);
    }
}
