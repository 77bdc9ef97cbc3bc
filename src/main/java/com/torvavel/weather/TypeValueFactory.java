package com.torvavel.weather;

public final class TypeValueFactory<T> extends ClassValue {
    @Override
    public final Object computeValue(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "type");
        // ClassValue calls this at most once per class and caches the result.
        SoftLazy<Object> objectSoftLazy = new SoftLazy<>();
        return objectSoftLazy;
    }
}
