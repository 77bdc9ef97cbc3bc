package com.torvavel.weather;

/**
 * Holds a lazily created value.
 */
public final class LazyHolder implements ValueHolder {

    /**
     * Created once, when the class is initialized, and shared by every caller.
     */
    public static final LazyValue instance = LazyFactory.create(new PointerModifiers(0));
}
