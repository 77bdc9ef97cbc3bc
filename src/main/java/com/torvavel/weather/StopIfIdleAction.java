package com.torvavel.weather;

public final class StopIfIdleAction extends LambdaBase implements Function1 {
    public static final StopIfIdleAction INSTANCE = new StopIfIdleAction(1);

    @Override
    public final Object invoke(Object obj) {
        ActionWrapper vt = (ActionWrapper) obj;
        if (vt.isValid()) {
            vt.state.refresh();
        }
        return UnitObject.INSTANCE;
    }

    public StopIfIdleAction(int arity) {
        super(arity);
    }
}
