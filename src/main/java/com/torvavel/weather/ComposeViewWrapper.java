package com.torvavel.weather;

import android.content.Context;

/**
 * Two-argument lambda that repeats one composable call with the captured factory, state, callbacks
 * and flags.
 */
public final class ComposeViewWrapper extends LambdaBase implements Function2 {
    public final Function1<Context, Object> contentFactory;
    public final Flow composerState;
    public final Function1<Object, UnitObject> onStateChange;
    public final Function1<Object, UnitObject> onDispose;
    public final Function1<Object, UnitObject> onUpdate;
    public final int flags;

    public ComposeViewWrapper(Function1 contentFactory, Flow composerState, Function1 onStateChange, Function1 onDispose, Function1 onUpdate, int flags) {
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
        // The second argument is only unboxed, and its value is ignored. A non-Number argument
        // throws ClassCastException.
        Composer2 composer2 = (Composer2) obj;
        ((Number) obj2).intValue();
        // The low bit is always set on the captured flags before they are converted and passed on.
        int changed = ViewFinder.updateChangedFlags(this.flags | 1);
        androidx.compose.ui.viewinterop.oCUgn.KeS(this.contentFactory, this.composerState, this.onStateChange, this.onDispose, this.onUpdate, composer2, changed);
        return UnitObject.INSTANCE;
    }
}
