/*
 * Modifier node that hands every event scope to its callback and then calls proceed on that scope,
 * leaving the reset hook empty.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;

public final class ActionObserver extends Modifier.Node implements EventNode {

    public ScopeHandlers$Callback callback;

    @Override
    public void onEvent(Scope scope) {
        // callback is a plain public field, so it must be assigned before the first event or this
        // line throws NullPointerException.
        callback.invoke(scope);
        scope.proceed();
    }

    @Override
    public void onReset() {
    }

    public ActionObserver() {
        throw null;
    }

    public ActionObserver(int i) {
    }
}
