package com.torvavel.weather;

public final class StateFactoryLambda implements Function0 {

    @Override
    public final Object invoke() {
        return new SyncLocks();
    }
}
