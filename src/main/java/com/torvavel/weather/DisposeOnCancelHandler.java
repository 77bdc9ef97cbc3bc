/*
 * Cancellation handler that disposes its Disposable2 when cancelled, ignoring the cause it
 * receives.
 */
package com.torvavel.weather;

public final class DisposeOnCancelHandler extends CancelHandlerBase {
    public final Disposable2 disposable;

    public DisposeOnCancelHandler(Disposable2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onCancel(Throwable cause) {
        this.disposable.dispose();
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable or null, otherwise the cast throws; the unit result
        // satisfies the function-style invoke contract.
        onCancel((Throwable) o);
        return UnitObject.INSTANCE;
    }
}
