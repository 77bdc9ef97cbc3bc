package com.torvavel.weather;

/** Reference to a delegated property of a class (as Kotlin's PropertyReference): its owner, name and getter signature. */
public class PropertyRef<V> implements PrefProperty<V> {
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyRef(Class<?> owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
