/*
 * Stores the five values and the change flags needed for one call. It replays that call to
 * androidx.compose.ui.viewinterop.oCUgn.KeS each time it is invoked with a Composer and an int,
 * and returns the Unit singleton.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class ComposeViewWrapper extends Lambda implements Function2 {
    public final Function1<Context, Object> contentFactory;
    public final Modifier composerState;
    public final Function1<Object, UnitObject> onStateChange;
    public final Function1<Object, UnitObject> onDispose;
    public final Function1<Object, UnitObject> onUpdate;
    public final int flags;

    public ComposeViewWrapper(Function1 contentFactory, Modifier composerState, Function1 onStateChange, Function1 onDispose, Function1 onUpdate, int flags) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.contentFactory = contentFactory;
        this.composerState = composerState;
        this.onStateChange = onStateChange;
        this.onDispose = onDispose;
        this.onUpdate = onUpdate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // The saved flags get their lowest bit set before updateChangedFlags adjusts them. The int
        // argument is only cast, so a non-Number fails with ClassCastException.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.ui.viewinterop.oCUgn.KeS(this.contentFactory, this.composerState, this.onStateChange, this.onDispose, this.onUpdate, composer2, changed);
        return UnitObject.INSTANCE;
    }
}
