package com.torvavel.weather;

public final class ConditionalKeyAction extends cD implements wp {
    public final boolean enabled;
    public final F60 store;
    public final String key;

    public ConditionalKeyAction(boolean enable, F60 ClickableStateStore, String key) {
        super(0);
        this.enabled = enable;
        this.store = ClickableStateStore;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.store.oCUgn.KeS(this.key);
        }
        return Xl0.oCUgn;
    }
}
