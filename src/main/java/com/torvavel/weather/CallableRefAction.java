/*
 * A no-argument Kotlin function reference whose invoke casts the bound receiver to Presenter,
 * calls its load method and returns the Unit object.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class CallableRefAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public CallableRefAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((Presenter) this.receiver).load();
        return UnitObject.INSTANCE;
    }
}
