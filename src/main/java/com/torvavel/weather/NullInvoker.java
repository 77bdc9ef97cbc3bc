package com.torvavel.weather;

/**
 * invoke always returns null. Use the shared INSTANCE.
 */
public final class NullInvoker extends LambdaBase implements Invokable {
    public static final NullInvoker INSTANCE = new NullInvoker(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullInvoker(int i) {
        super(i);
    }
}
