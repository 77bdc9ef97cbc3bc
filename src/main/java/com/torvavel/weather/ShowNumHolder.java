/*
 * Holds a delegate object, plus a static one-entry property array naming showNum that is built
 * once when the class initialises.
 */
package com.torvavel.weather;

public final class ShowNumHolder {
    public final Object delegate;

    public static final PrefProperty<Object>[] properties;

    static {
        PropertyRef showNum = new PropertyRef(ShowNumHolder.class, "showNum", "<v#0>", 0);
        ReflectionHelper.factory.getClass();
        properties = new PrefProperty[] {showNum};
    }

    public ShowNumHolder(Object delegate) {
        this.delegate = delegate;
    }
}
