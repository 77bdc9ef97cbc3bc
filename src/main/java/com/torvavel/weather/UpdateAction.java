/*
 * For each StateEntry it receives, passes the entry's current flow value, together with a value
 * the service locator's factory makes from the entry's key, to the stored updater.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateAction extends Lambda implements Function1 {
    public final Updater updater;

    public UpdateAction(Updater updater) {
        super(1);
        FileLockHolder fileLockHolder = ServiceLocator.instance;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object obj) {
        StateEntry stateEntry = (StateEntry) obj;
        Object value = stateEntry.flow.getValue();
        // The factory is looked up on every call, not cached at construction.
        Object invoke = ServiceLocator.instance.getFactory().invoke(stateEntry.key);
        this.updater.invoke(value, invoke);
        return UnitObject.INSTANCE;
    }
}
