package com.torvavel.weather;

/**
 * Adapts a function into a cancellation handler. invoke and onError both forward the throwable,
 * which may be null, and invoke always returns UnitObject.
 */
public final class CancelInvoker extends ErrorHandlingBase {
    public final SingleArgFunction<Throwable, UnitObject> handler;

    public CancelInvoker(SingleArgFunction<? super Throwable, UnitObject> function) {
        this.handler = (SingleArgFunction<Throwable, UnitObject>) function;
    }

    @Override
    public final Object invoke(Object value) {
        onError((Throwable) value);
        return UnitObject.INSTANCE;
    }

    @Override
    public final void onError(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public final String toString() {
        // Shows the handler's class and this object's identity hash to tell instances apart.
        return "InvokeOnCancel[" + this.handler.getClass().getSimpleName() + "@" + MiscUtils.hexIdentityHash(this) + "]";
    }
}
