/*
 * No-argument function that, when invoked, passes its key to store.oCUgn.KeS only if the flag
 * given at construction was true, and returns Unit in both cases.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalKeyAction extends Lambda implements Function0 {
    public final boolean enabled;
    public final F60 store;
    public final String key;

    public ConditionalKeyAction(boolean enable, F60 ClickableStateStore, String key) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.enabled = enable;
        this.store = ClickableStateStore;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.store.oCUgn.KeS(this.key);
        }
        return Unit.INSTANCE;
    }
}
