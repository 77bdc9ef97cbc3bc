/*
 * Mirrors an active state into a boolean value that starts false, becomes true on onActive and
 * false on onInactive.
 */
package com.torvavel.weather;

public final class EnabledToggle implements ActiveState.Listener {
    public final LazyValue state;

    public EnabledToggle() {
        Boolean bool = Boolean.FALSE;
        this.state = StateFactory.create(bool);
    }

    @Override
    public void onInactive() {
        this.state.setValue(Boolean.FALSE);
    }

    @Override
    public void onActive() {
        this.state.setValue(true);
    }
}
