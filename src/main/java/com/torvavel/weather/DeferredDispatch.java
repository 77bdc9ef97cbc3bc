/*
 * Runnable that, when run, passes its stored Action3 to the delegate of its owning ActionHost, so
 * the dispatch can be posted now and carried out later.
 */
package com.torvavel.weather;

public final class DeferredDispatch implements Runnable
{
    public final Action3 result;
    public final ActionHost owner;

    public DeferredDispatch(ActionHost instance, Action3 action) {
        this.owner = instance;
        this.result = action;
    }

    @Override
    public final void run() {
        SharedState state = SharedState.getInstance();
        int code = ActionHost.CODE;
        ActionHost host = this.owner;
        host.delegate.dispatch(this.result);
    }
}
