package com.torvavel.weather;

public final class SessionFactory
        implements Function0 {


    @Override
    public final Object invoke() {
        return new SerializerWrapper<>(Session.SessionSerializer.INSTANCE);
    }

}
