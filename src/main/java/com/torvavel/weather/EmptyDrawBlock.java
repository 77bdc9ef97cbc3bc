/*
 * Single-argument lambda that does nothing but return Unit, shared through one INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyDrawBlock extends Lambda implements Function1 {

    public static final EmptyDrawBlock INSTANCE = new EmptyDrawBlock(1);

    public EmptyDrawBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope) {
        // The cast still throws ClassCastException when the argument is not a ScopeHost.Entry.
        ScopeHost.Entry legacyScope = (ScopeHost.Entry) scope;
        return UnitObject.INSTANCE;
    }
}
