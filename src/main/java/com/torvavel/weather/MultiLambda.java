/*
 * Packs several no-argument callbacks into one Function0 class: kind picks the action and target
 * holds the object it acts on, so the type of target must match kind or invoke throws
 * ClassCastException.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

import java.util.concurrent.Callable;

public final class MultiLambda implements Function0 {
    public final int kind;
    public final Object target;

    public MultiLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        UnitObject unitObject;
        switch (this.kind) {
            case 0:
                // Starts BillingLaunchBlock through the wrapper's scope and returns Unit.
                CoroutineBuilders.launch(((BillingClientWrapper) this.target).scope, null, null, new BillingLaunchBlock(((BillingClientWrapper) this.target), null), 3);
                unitObject = UnitObject.INSTANCE;
                return unitObject;
            case 1:
                ((Function0) this.target).invoke();
                unitObject = UnitObject.INSTANCE;
                return unitObject;
            case 2:
                return new Controller((NewsDatabase_Impl) this.target);
            // Any kind other than 0, 1 or 2 treats target as a Callable.
            default:
                try {
                    return ((Callable) this.target).call();
                } catch (Throwable thrown) {
                    // sneakyThrow never returns, so this throw only satisfies the compiler, and
                    // the original throwable propagates unchanged.
                    throw sneakyThrow(thrown);
                }
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without a
        // throws clause.
        throw (T) thrown;
    }
}
