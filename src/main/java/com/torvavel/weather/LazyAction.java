/*
 * Callback whose run reads the holder's current value on every call and invokes it as an Action.
 */
package com.torvavel.weather;

public final class LazyAction extends ToggleableCallback {

    public final SettableValue lazyBlock;

    public LazyAction(boolean flag, SettableValue block) {
        super(flag);
        this.lazyBlock = block;
    }

    @Override
    public final void run() {
        ((Action) this.lazyBlock.getValue()).invoke();
    }
}
