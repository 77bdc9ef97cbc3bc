/*
 * A one-argument function object that, depending on kind, either marks a Composition inactive or
 * passes an Event2 to EventDispatcher; both paths return UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DisposeHandler extends Lambda implements Function1 {
    public static final DisposeHandler instance = new DisposeHandler(1);
    public final int kind;

    /**
     * The int is passed to Lambda as the arity, while kind is always 0 here, so the shared
     * instance deactivates compositions.
     */
    public DisposeHandler(int i) {
        super(i);
        kind = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Composition composition = (Composition) obj;
                if (composition.isActive()) {
                    composition.setActive(false);
                }
                return UnitObject.INSTANCE;
            default:
                EventDispatcher.dispatch((Event2) obj);
                return UnitObject.INSTANCE;
        }
    }

    public DisposeHandler(EventSource source) {
        super(1);
        kind = 1;
    }
}
