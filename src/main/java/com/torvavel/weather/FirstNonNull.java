package com.torvavel.weather;

public final class FirstNonNull extends LambdaBase<Object> implements Mp<Object, Object, Object> {
    public final static FirstNonNull INSTANCE = new FirstNonNull(2);

    public FirstNonNull(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Returns second only when first is null; two nulls give null.
        return first == null ? second : first;
    }
}
