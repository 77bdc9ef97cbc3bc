/*
 * Pairs a Refreshable2 with the shared StopIfIdleAction, and counts as valid only while that
 * state's node is attached.
 */
package com.torvavel.weather;

public final class ActionWrapper implements OwnerScope {

    public static final StopIfIdleAction onChangeAction = StopIfIdleAction.INSTANCE;
    public final Refreshable2 state;

    public ActionWrapper(Refreshable2 refreshable2) {
        this.state = refreshable2;
    }

    @Override
    public final boolean isValid() {
        return this.state.getNode().isAttached;
    }
}
